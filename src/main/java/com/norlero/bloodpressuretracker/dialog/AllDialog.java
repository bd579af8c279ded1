/*
 * Builds and shows the app's modal dialogs as static helpers: filter settings, tag picking and
 * editing, medication and reminder editing, confirm prompts, user details, blood sugar limits and
 * a guide. Each method inflates a data-binding layout into a dialog whose window is made full
 * width with a transparent background, wires the buttons, and reports the outcome through the
 * callback interface it receives. Several dialogs edit the model object they are given in place,
 * so the caller's object changes as the user works, not only at save. The dialogs chain: the
 * filter dialog opens the tag picker, and the tag picker can open the tag editor. The two static
 * picker fields are shared by every caller, so at most one date picker and one time picker are
 * left open.
 */
package com.norlero.bloodpressuretracker.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.norlero.bloodpressuretracker.MyApp;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.cinterface.DialogClick;
import com.norlero.bloodpressuretracker.cinterface.FilterDialogClick;
import com.norlero.bloodpressuretracker.cinterface.MedicationDialogClick;
import com.norlero.bloodpressuretracker.cinterface.NotificationDialogClick;
import com.norlero.bloodpressuretracker.cinterface.OnTwoButtonDialogClick;
import com.norlero.bloodpressuretracker.cinterface.TagDialogClick;
import com.norlero.bloodpressuretracker.cinterface.TagSelectDialogClick;
import com.norlero.bloodpressuretracker.databinding.AddTagDialogBinding;
import com.norlero.bloodpressuretracker.databinding.AddUpdateMedicationDialogBinding;
import com.norlero.bloodpressuretracker.databinding.AlertDialogRestoreBinding;
import com.norlero.bloodpressuretracker.databinding.AlertDialogTwoButtonBinding;
import com.norlero.bloodpressuretracker.databinding.BloodSugarLevalDialogBinding;
import com.norlero.bloodpressuretracker.databinding.DayHolderBinding;
import com.norlero.bloodpressuretracker.databinding.DeleteDialogBinding;
import com.norlero.bloodpressuretracker.databinding.FilterDialogBinding;
import com.norlero.bloodpressuretracker.databinding.GuideDialogBinding;
import com.norlero.bloodpressuretracker.databinding.NotificationDialogBinding;
import com.norlero.bloodpressuretracker.databinding.SelectTagDialogBinding;
import com.norlero.bloodpressuretracker.databinding.UserInfoDialogBinding;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.model.Medications;
import com.norlero.bloodpressuretracker.model.NotificationDays;
import com.norlero.bloodpressuretracker.model.NotificationsData;
import com.norlero.bloodpressuretracker.model.Tags;
import com.norlero.bloodpressuretracker.model.UserModel;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.tag_recycler.OnTagClickListener;
import com.norlero.bloodpressuretracker.tag_recycler.TagView;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.UnitConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Holds no instance state besides the two static pickers; every method is called statically and
 * builds a fresh dialog and binding on each call.
 */
public class AllDialog {
    /**
     * Last date picker shown by callDatePickerDialog, kept only so the next call can dismiss it if
     * it is still open.
     */
    private static DatePickerDialog datePickerDialog;
    /**
     * Last time picker shown by callTimePickerDialog, kept for the same single-picker rule as the
     * date picker field.
     */
    private static TimePickerDialog timePickerDialog;

    /**
     * The filter model is read from preferences and then edited in place by the spinner, the tag
     * views and the date pickers; it is written back to preferences only by the save button. When
     * hideTags is true the tag area is hidden and its listeners are never attached.
     */
    public static void filterDialog(Activity context, boolean hideTags, FilterDialogClick dialogClick) {
        AlertDialog.Builder b = new AlertDialog.Builder(context, R.style.CustomBottomSheetDialogTheme);
        FilterDialogBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.filter_dialog, null, false);
        b.setView(binding.getRoot());
        AlertDialog dialog = b.create();
        // Requested before show, because a window feature must be requested before the dialog
        // installs its content, which for an AlertDialog happens when it is first shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full screen width, height sized to the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        if (hideTags)
            binding.tagLayoutV.setVisibility(View.GONE);
        FilterModel filterModel = AppPrefrences.getFilterModel(context);

        binding.setModel(filterModel);

        String[] items = context.getResources().getStringArray(R.array.filterTimePeriod);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.timePeriodSpinner.setAdapter(adapter);
        // Maps the stored text back to a spinner position; a null or empty stored value selects
        // position 0. For example, a stored value equal to the third array entry selects position
        // 2.
        binding.timePeriodSpinner.setSelection((filterModel.getTimePeriodType() != null && !filterModel.getTimePeriodType().isEmpty()) ? adapter.getPosition(filterModel.getTimePeriodType()) : 0);
        binding.timePeriodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the item's text rather than its index, which is why the initial selection
                // above has to look the text up with getPosition.
                filterModel.setTimePeriodType(items[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (!hideTags) {
            // In this layout tag removal arrives through onTagDeleted; the tag picker passes false
            // here and works through onTagClick instead.
            binding.tagLayout.setIsDeleted(true);
            binding.tagLayout.addTags(filterModel.getTagsArrayList());
            binding.tagLayout.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onTagClick(Tags tags, int position) {

                }

                @Override
                public void onTagAddClick() {
                    // Passes the model's live list, but the picker works on its own copy, so the
                    // filter's tags change only when the picker's save is pressed.
                    selectTagsDialog(context, filterModel.getTagsArrayList(), new TagSelectDialogClick() {
                        @Override
                        public void onPositiveClick(ArrayList<Tags> selectedList) {
                            // The model now holds the picker's list object itself, not a copy of
                            // it.
                            filterModel.setTagsArrayList(selectedList);
                            binding.tagLayout.addTags(selectedList);
                        }

                        @Override
                        public void onNegetiveClick() {

                        }
                    });
                }

                @Override
                public void onTagDeleted(TagView view, Tags tags, int position) {
                    // The view is removed by position and the model entry by Tags.equals, so both
                    // must describe the same tag for the view and list to stay in step.
                    binding.tagLayout.remove(position);
                    filterModel.getTagsArrayList().remove(tags);

                }
            });
        }

        binding.startTime.setOnClickListener(v -> {
            // The current start time seeds the picker, and the picked day is written straight into
            // the model; true selects the start field, false the end field.
            callDatePickerDialog(context, filterModel.getStartTime(), filterModel, true);
        });
        binding.endTime.setOnClickListener(v -> {
            callDatePickerDialog(context, filterModel.getEndTime(), filterModel, false);
        });


        // The save and cancel listeners below are attached after show, but in the same main-thread
        // call, so no click can reach the buttons before they are wired.
        dialog.show();
        binding.cancel.setOnClickListener(v -> {
            dialog.dismiss();
            dialogClick.onNegetiveClick();
        });
        binding.save.setOnClickListener(v -> {
            dialog.dismiss();
            filterModel.setTagsArrayList(filterModel.getTagsArrayList());
            // The OR/AND mode is read from the or button only at save time.
            filterModel.setTagFilterTypeOr(binding.orBtn.isChecked());
            // Persisted before the callback, so a callback that reads the filter from preferences
            // sees the new values.
            AppPrefrences.setFilterModel(context, filterModel);
            dialogClick.onPositiveClick(filterModel);
        });


    }

    /**
     * Opens a date picker seeded from the millisecond value date and writes the chosen day back
     * into filterModel, into the start time when ststus is true and the end time otherwise.
     * Nothing is returned; the result lands only in the model.
     */
    public static void callDatePickerDialog(Context context, long date, FilterModel filterModel, boolean ststus) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the value is passed on
        // unchanged; March is 2.
        int Year = calendar.get(Calendar.YEAR);
        int Month = calendar.get(Calendar.MONTH);
        int Date = calendar.get(Calendar.DATE);
        DatePickerDialog.OnDateSetListener onDateSetListener = (datePicker, year, month, day) -> {
            try {
                // Starts from the current moment and overwrites the date, hour and minute, so
                // seconds and milliseconds keep the values of the moment the day was picked.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, day);
                // Hour and minute are set to 0, so picking a day stores that day at 00:00 local
                // time plus the leftover seconds.
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                if (ststus)
                    filterModel.setStartTime(c.getTimeInMillis());
                else
                    filterModel.setEndTime(c.getTimeInMillis());

            } catch (Exception e) {
                // A failure while building the value is logged and leaves the model unchanged.
                e.printStackTrace();
            }
        };

        // Closes a picker still open from an earlier call, since the static field is shared by all
        // callers and only one should be on screen.
        if (datePickerDialog != null && datePickerDialog.isShowing())
            datePickerDialog.dismiss();
        datePickerDialog = new DatePickerDialog(context, onDateSetListener, Year, Month, Date);

        // Days after today cannot be picked, for start and end alike; picking today as end time
        // stores today at 00:00.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Shows two tag areas: the selected tags, seeded from a copy of list, and the remaining
     * database tags. A click moves a tag from one area to the other, keeping each tag in exactly
     * one list. Save hands the selected list to the callback; cancel only closes and reports
     * nothing.
     */
    public static void selectTagsDialog(Activity activity, ArrayList<Tags> list, TagSelectDialogClick tagSelectDialogClick) {
        AppDataBase db = AppDataBase.getAppDatabase(activity);

        // Read directly on the calling thread before the dialog is built, so the lists below start
        // from the database contents at call time.
        List<Tags> tagsListall = db.tagsDao().getAll();


        AlertDialog.Builder b = new AlertDialog.Builder(activity, R.style.CustomBottomSheetDialogTheme);
        SelectTagDialogBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.select_tag_dialog, null, false);

        b.setView(binding.getRoot());
        AlertDialog dialog = b.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Copied so the caller's list stays untouched unless save is pressed.
        ArrayList<Tags> selectedList = new ArrayList<>(list);
        binding.selectedTagLayout.setIsDeleted(false);
        binding.selectedTagLayout.addTags(selectedList);
        ArrayList<Tags> allList = new ArrayList<>(tagsListall);
        // Relies on Tags.equals to decide which database tags are already selected and must be
        // left out of the second area.
        allList.removeAll(selectedList);
        binding.allTagLayout.setIsDeleted(false);
        binding.allTagLayout.addTags(allList);

        binding.selectedTagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(Tags tags, int position) {
                // The view, the backing list and the opposite area are updated together so the two
                // lists keep mirroring what is on screen.
                binding.selectedTagLayout.remove(position);
                selectedList.remove(tags);
                allList.add(tags);
                binding.allTagLayout.addTag(tags);
            }

            @Override
            public void onTagAddClick() {

            }

            @Override
            public void onTagDeleted(TagView view, Tags tags, int position) {

            }
        });

        binding.allTagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(Tags tags, int position) {
                // Mirror of the handler above, moving a tag into the selected area.
                binding.allTagLayout.remove(position);
                allList.remove(tags);
                selectedList.add(tags);
                binding.selectedTagLayout.addTag(tags);
            }

            @Override
            public void onTagAddClick() {

            }

            @Override
            public void onTagDeleted(TagView view, Tags tags, int position) {

            }
        });
        binding.newt.setOnClickListener(v -> {
            // Type 1 opens the tag editor in add mode, which gives the new Tags a fresh id and
            // clears its default flag before the save callback.
            TagDialog(activity, new Tags(), 1, new TagDialogClick() {
                @Override
                public void onSaveClick(int type, Tags tags) {

                    // A new tag is shown only when the insert returns a value above 0, and it
                    // joins the unselected area; the user still has to click it to select it.
                    if (db.tagsDao().insert(tags) > 0) {
                        allList.add(tags);
                        tagsListall.add(tags);
                        binding.allTagLayout.addTag(tags);
                    }

                }

                @Override
                public void onDeleteClick(Tags tags) {

                }
            });
        });


        binding.save.setOnClickListener(v -> {
            // Hands over the dialog's own list object, which the caller then keeps.
            tagSelectDialogClick.onPositiveClick(selectedList);
            dialog.dismiss();
        });
        binding.cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Edits medications in place. Type 0 is edit mode, which shows the delete button and an edit
     * header; type 1 is add mode, where save assigns a new unique id. The spinner position is
     * stored in the model as its unit, and the callback receives the same object that was passed
     * in.
     */
    public static void MedicationDialog(Activity context, Medications medications, int type, MedicationDialogClick medicationDialogClick) {
        AlertDialog.Builder b = new AlertDialog.Builder(context, R.style.CustomBottomSheetDialogTheme);
        AddUpdateMedicationDialogBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.add_update_medication_dialog, null, false);
        b.setView(binding.getRoot());
        AlertDialog dialog = b.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.categoryItem, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
        binding.setModel(medications);
        // The stored unit is used directly as the spinner position, so it must fall within the
        // category array.
        binding.spinner.setSelection(medications.getUnit());
        if (type == 0) {
            binding.delete.setVisibility(View.VISIBLE);
            binding.headerText.setText(context.getString(R.string.edit));
        }
        binding.delete.setOnClickListener(view -> {
            dialog.dismiss();

            medicationDialogClick.onDeleteClick(medications);
        });
        binding.colorPicker.setOnClickListener(view -> {
            ColorPickerDialogBuilder.with(context)
                    .setTitle("Choose color")
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorSelectedListener(new OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int selectedColor) {

                        }
                    })
                    .setPositiveButton("ok", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            // Confirming a colour also copies every current form field into the
                            // object, so these values reach the caller's object even if the dialog
                            // is later cancelled.
                            medications.setUnit(binding.spinner.getSelectedItemPosition());
                            medications.setName(binding.name.getText().toString());
                            medications.setDescription(binding.comments.getText().toString());
                            // Empty times-a-day becomes 0; any other text goes to
                            // Integer.parseInt, which throws on text that is not a whole number.
                            medications.setTimesADay(binding.timesAday.getText().toString().isEmpty() ? 0 : Integer.parseInt(binding.timesAday.getText().toString()));
                            medications.setDosage(AppConstants.parseFloatValue(binding.dosageUnit.getText().toString()));
                            medications.setColor(selectedColor);

                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .build()
                    .show();
        });

        binding.save.setOnClickListener(view -> {
            // Checks run in order, name and then dosage; the first failure shows a toast and
            // leaves the dialog open with its input intact.
            if (binding.name.getText().toString().isEmpty()) {
                AppConstants.toastShort(context, "Please enter name");
            } else if (binding.dosageUnit.getText().toString().isEmpty()) {
                AppConstants.toastShort(context, "Please enter dosage");
            } else {
                dialog.dismiss();
                // Only add mode gets a new id; an edit keeps the existing one so the caller can
                // match the record.
                if (type == 1)
                    medications.setId(AppConstants.getUniqueId());
                medications.setName(binding.name.getText().toString());
                medications.setDescription(binding.comments.getText().toString());
                medications.setTimesADay(binding.timesAday.getText().toString().isEmpty() ? 0 : Integer.parseInt(binding.timesAday.getText().toString()));
                medications.setDosage(AppConstants.parseFloatValue(binding.dosageUnit.getText().toString()));
                // The unit is read from the spinner position at save, so a spinner change made
                // after the colour pick still wins.
                medications.setUnit(binding.spinner.getSelectedItemPosition());
                medicationDialogClick.onSaveClick(type, medications);
            }
        });
        binding.cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Edits tags in place, with type 0 meaning edit mode and type 1 meaning add mode. A null tags
     * skips binding, but the delete, colour and save handlers all use the object, so callers pass
     * a non-null one.
     */
    public static void TagDialog(Activity context, Tags tags, int type, TagDialogClick tagDialogClick) {
        AlertDialog.Builder b = new AlertDialog.Builder(context, R.style.CustomBottomSheetDialogTheme);
        AddTagDialogBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.add_tag_dialog, null, true);
        b.setView(binding.getRoot());
        AlertDialog dialog = b.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (tags != null)
            binding.setModel(tags);

        if (type == 0) {
            binding.delete.setVisibility(View.VISIBLE);
            binding.headerText.setText(context.getString(R.string.edit));
        }
        binding.delete.setOnClickListener(view -> {
            dialog.dismiss();

            tagDialogClick.onDeleteClick(tags);
        });
        binding.colorPicker.setOnClickListener(view -> {
            ColorPickerDialogBuilder.with(context)
                    .setTitle("Choose color")
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorSelectedListener(new OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int selectedColor) {

                        }
                    })
                    .setPositiveButton("ok", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            // The colour goes straight into the caller's object, even if the tag
                            // dialog is cancelled afterwards.
                            tags.setColor(selectedColor);

                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .build()
                    .show();
        });

        binding.save.setOnClickListener(view -> {
            if (binding.name.getText().toString().isEmpty()) {
                AppConstants.toastShort(context, "Please enter name");
            } else {
                dialog.dismiss();
                // Add mode marks the tag as not default and gives it a new id; edit mode keeps
                // both.
                if (type == 1) {
                    tags.setDefault(false);
                    tags.setId(AppConstants.getUniqueId());
                }
                tags.setTagName(binding.name.getText().toString());
                tagDialogClick.onSaveClick(type, tags);
            }
        });
        binding.cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Edits a reminder in place; notifications must be non-null, because the radio and day
     * handlers use it even in add mode. selectedList holds the adapter positions of the chosen
     * days. Save writes the name, gives an added reminder a new id or clears the stored day rows
     * of an edited one, then stores each chosen day as position plus 1.
     */
    public static void notificationDialog(Activity context, NotificationsData notifications, int type, NotificationDialogClick notificationDialogClick) {
        AlertDialog.Builder b = new AlertDialog.Builder(context, R.style.CustomBottomSheetDialogTheme);
        NotificationDialogBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.notification_dialog, null, false);
        b.setView(binding.getRoot());
        AlertDialog dialog = b.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        AppDataBase db = AppDataBase.getAppDatabase(context);
        if (notifications != null)
            binding.setModel(notifications);
        List<Integer> selectedList = new ArrayList<>();
        if (type == 0) {
            binding.delete.setVisibility(View.VISIBLE);
            binding.headerText.setText(context.getString(R.string.edit));
            // Stored days are loaded only for reminders that are not set to every day.
            if (!notifications.getNotificationsTable().isEveryDay()) {
                selectedList.addAll(db.notificationsDaysDao().getAllById(notifications.getNotificationsTable().getId()));
            }
        }

        // Updates the every-day flag as soon as the radio changes, not only at save.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.everyDay)
                notifications.getNotificationsTable().setEveryDay(true);
            if (checkedId == R.id.certainDay)
                notifications.getNotificationsTable().setEveryDay(false);
        });

        // A day's position in this list is the value tracked in selectedList.
        List<String> list = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.daysValues)));

        binding.ondays.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.ondays.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DaysHolder(LayoutInflater.from(context).inflate(R.layout.day_holder, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof DaysHolder) {
                    DaysHolder h = (DaysHolder) holder;
                    h.binding.setModel(list.get(position));
                    // Background reflects membership of the position in selectedList, so rebinding
                    // alone redraws the current state.
                    if (selectedList.contains(position)) {
                        h.binding.root.setBackground(context.getResources().getDrawable(R.drawable.days_selected));
                    } else h.binding.root.setBackground(context.getResources().getDrawable(R.drawable.days_unselected));

                }
            }

            @Override
            public int getItemCount() {
                return list != null ? list.size() : 0;
            }

            class DaysHolder extends RecyclerView.ViewHolder {
                DayHolderBinding binding;

                public DaysHolder(@NonNull View itemView) {
                    super(itemView);
                    binding = DataBindingUtil.bind(itemView);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (!selectedList.contains(getAdapterPosition())) {
                                selectedList.add(getAdapterPosition());
                            } else {
                                // The cast makes this remove(Object), deleting the value; without
                                // it remove(int) would delete whatever sits at that index, so
                                // tapping position 3 with only two days selected would throw.
                                selectedList.remove((Integer) getAdapterPosition());
                            }
                            // Rebinds just this row so its background follows the toggled state.
                            notifyItemChanged(getAdapterPosition());
                        }
                    });
                }
            }
        });

        binding.time.setOnClickListener(v -> {
            callTimePickerDialog(context, notifications.getNotificationsTable().getTime(), notifications);
        });

        binding.delete.setOnClickListener(view -> {
            dialog.dismiss();
            notificationDialogClick.onDeleteClick(notifications);
        });
        binding.save.setOnClickListener(view -> {
            if (binding.name.getText().toString().isEmpty()) {
                AppConstants.toastShort(context, "Please enter name");
            } else if (!notifications.getNotificationsTable().isEveryDay() && selectedList.size() <= 0) {
                AppConstants.toastShort(context, "Select at-least one day");
            } else {
                dialog.dismiss();
                if (type == 1) {
                    notifications.getNotificationsTable().setId(AppConstants.getUniqueId());
                } else
                    db.notificationsDaysDao().deleteAllById(notifications.getNotificationsTable().getId());
                notifications.getNotificationsTable().setName(binding.name.getText().toString());
                String days = "";
                if (selectedList.size() > 0 && !notifications.getNotificationsTable().isEveryDay()) {

                    for (int i = 0; i < selectedList.size(); i++) {
                        // Builds a comma list of one-based days in click order: positions [4, 0]
                        // give "5,1" and rows holding 5 and then 1.
                        days = days + (selectedList.get(i) + 1) + (selectedList.size() - 1 == i ? "" : ",");
                        db.notificationsDaysDao().insert(new NotificationDays(notifications.getNotificationsTable().getId(), selectedList.get(i) + 1));
                    }
                    notifications.setDays(days);

                }

                // Called after the database writes, so the day rows already exist when the caller
                // handles the save.
                notificationDialogClick.onSaveClick(type, notifications);
            }
        });
        binding.cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Opens a time picker seeded from time and writes the chosen hour and minute back into the
     * reminder. The stored value is meaningful only for hour and minute: the date fields are set
     * to 0, and seconds and milliseconds come from the current moment.
     */
    public static void callTimePickerDialog(Context context, long time, NotificationsData notificationsData) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);

        TimePickerDialog.OnTimeSetListener onTimeSetListener = (timePicker, h, m) -> {

            Calendar c = Calendar.getInstance();

            c.set(Calendar.YEAR, 0);
            c.set(Calendar.MONTH, 0);
            c.set(Calendar.DATE, 0);
            c.set(Calendar.HOUR_OF_DAY, h);
            c.set(Calendar.MINUTE, m);
            notificationsData.getNotificationsTable().setTime(c.getTimeInMillis());

        };

        // Same single-picker rule as the date picker, using its own static field.
        if (timePickerDialog != null && timePickerDialog.isShowing())
            timePickerDialog.dismiss();
        // Uses the 24-hour clock unless the time format preference matches the half_hour string,
        // ignoring case.
        timePickerDialog = new TimePickerDialog(context, onTimeSetListener, hour, min, !AppPrefrences.getTimeFormat(context).equalsIgnoreCase(context.getString(R.string.half_hour)));
        timePickerDialog.show();
    }

    /**
     * Both buttons dismiss before calling back. A back press or outside touch closes the dialog
     * without calling either callback.
     */
    public static void callDialog(String title, String message, String okAction, String cancelAction, Activity activity, DialogClick dialogClick) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity, R.style.CustomBottomSheetDialogTheme);
        DeleteDialogBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.delete_dialog, null, false);
        b.setView(binding.getRoot());
        Dialog dialog = b.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // An empty argument keeps the layout's default text. None of the strings may be null.
        if (!okAction.isEmpty())
            binding.okAction.setText(okAction);
        if (!cancelAction.isEmpty())
            binding.cancelAction.setText(cancelAction);
        if (!message.isEmpty())
            binding.message.setText(message);
        if (!title.isEmpty())
            binding.title.setText(title);
        binding.okAction.setOnClickListener(v -> {
            dialog.dismiss();
            dialogClick.onPositiveClick();
        });
        binding.cancelAction.setOnClickListener(v -> {
            dialog.dismiss();
            dialogClick.onNegetiveClick();
        });
        dialog.show();
    }

    /**
     * Prefills the form from stored user info. Save builds a fresh UserModel from the three
     * fields, stores it and sets the user flag, then dismisses and reports positive.
     */
    public static void callUserInfoDialog(Activity context, DialogClick dialogClick) {
        AlertDialog.Builder b = new AlertDialog.Builder(context, R.style.CustomBottomSheetDialogTheme);
        UserInfoDialogBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.user_info_dialog, null, false);
        binding.setModel(AppPrefrences.getUserInfo(context));
        b.setView(binding.getRoot());
        Dialog dialog = b.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        binding.save.setOnClickListener(view -> {
            UserModel model = new UserModel();
            model.setName(binding.name.getText().toString());
            // Empty height and age become 0; non-empty age text goes to Integer.parseInt, which
            // throws on text that is not a whole number.
            model.setHeight(binding.height.getText().toString().isEmpty() ? 0 : AppConstants.parseFloatValue(binding.height.getText().toString()));
            model.setAge(binding.age.getText().toString().isEmpty() ? 0 : Integer.parseInt(binding.age.getText().toString()));
            AppPrefrences.setUserInfo(context, model);
            AppPrefrences.setUserModel(context, true);
            dialog.dismiss();
            dialogClick.onPositiveClick();
        });
        binding.cancel.setOnClickListener(view -> {
            dialog.dismiss();
            dialogClick.onNegetiveClick();
        });
        dialog.show();
    }

    /**
     * Stores the upper and lower blood sugar limits and the daily dosage, then reports positive.
     * The limits pass through sugarLevalByUnit, so values entered in mmol/L are stored after
     * conversion.
     */
    public static void callBloodSugarLevalDialog(Activity context, DialogClick dialogClick) {
        AlertDialog.Builder b = new AlertDialog.Builder(context, R.style.CustomBottomSheetDialogTheme);
        BloodSugarLevalDialogBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.blood_sugar_leval_dialog, null, false);
        b.setView(binding.getRoot());
        Dialog dialog = b.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        binding.save.setOnClickListener(view -> {
            // Empty input becomes 0 before conversion.
            AppPrefrences.setSugarTopLeval(context, sugarLevalByUnit(binding.topLeval.getText().toString().isEmpty() ? 0 : AppConstants.parseFloatValue(binding.topLeval.getText().toString())));
            AppPrefrences.setSugarBottomLeval(context, sugarLevalByUnit(binding.bottomLeval.getText().toString().isEmpty() ? 0 : AppConstants.parseFloatValue(binding.bottomLeval.getText().toString())));
            AppPrefrences.setDailyDosage(context, AppConstants.parseFloatValue(binding.dailyDosage.getText().toString()));
            dialog.dismiss();
            dialogClick.onPositiveClick();
        });
        binding.cancel.setOnClickListener(view -> {
            dialog.dismiss();
            dialogClick.onNegetiveClick();
        });
        dialog.show();
    }

    /**
     * Converts a value typed in the user's chosen unit into the stored unit: glucoseToMgDl is
     * applied when the unit preference matches the mmol/L string, otherwise the value is returned
     * as is, so 120 stays 120. Reads preferences through the static MyApp.context.
     */
    public static float sugarLevalByUnit(float leval) {
        return AppPrefrences.isBloodSugarUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mmol_L)) ? UnitConverter.glucoseToMgDl(leval) : leval;
    }

    /**
     * Reverse of sugarLevalByUnit, for display: a value of 0 or below gives an empty string. In
     * mmol/L it is converted and formatted with one decimal in the default locale, where the
     * separator may be a comma; otherwise the value is truncated, so 120.7 shows as "120".
     */
    public static String getSugarLevalByUnit(float leval) {
        if (leval > 0)
            return AppPrefrences.isBloodSugarUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mmol_L)) ? "" + String.format("%.1f", UnitConverter.glucoseToMmolL(leval)) : "" + (int) leval;
        return "";
    }

    /**
     * Shows a themed message dialog whose message is parsed as HTML. show_extra controls whether
     * the negative button appears, and dismissableOutSide sets setCancelable, so when true a back
     * press closes the dialog without calling the listener.
     */
    public static void showTwoButtonDialog(
            Context context,
            String title,
            String message,
            boolean dismissableOutSide,
            boolean show_extra,
            String positiveButtonText,
            String negativeButtonText,
            OnTwoButtonDialogClick listener
    ) {
        AlertDialogTwoButtonBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.alert_dialog_two_button,
                        null,
                        false
                );

        Dialog dialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);

        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(dismissableOutSide);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        binding.headerText.setText(title);
        binding.txtDec.setText(Html.fromHtml(message));
        binding.btnCancel.setVisibility(show_extra ? View.VISIBLE : View.GONE);

        binding.btnCancel.setText(negativeButtonText);
        binding.btnOk.setText(positiveButtonText);
        binding.btnCancel.setOnClickListener(v -> {
            // The listener runs before dismissing, so its work stands even if the dismiss fails;
            // such a failure is only logged.
            listener.onCancel();
            try {

                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.btnOk.setOnClickListener(v -> {
            listener.onOk();
            try {

                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // A failure to show is logged here instead of reaching the caller.
        try {
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows three choices: btnDelete calls onOk, btnMerge calls onCancel, and btnCancel only
     * closes. Of the text arguments only message is put on screen, parsed as HTML.
     */
    public static void showRestoreDialog(
            Context context,
            String title,
            String message,
            boolean dismissableOutSide,
            boolean show_extra,
            String positiveButtonText,
            String negativeButtonText,
            OnTwoButtonDialogClick listener
    ) {
        AlertDialogRestoreBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.alert_dialog_restore,
                        null,
                        false
                );

        Dialog dialog = new Dialog(context);

        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(dismissableOutSide);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        binding.txtDec.setText(Html.fromHtml(message));

        binding.btnCancel.setOnClickListener(v -> {
            try {

                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.btnDelete.setOnClickListener(v -> {
            listener.onOk();
            try {

                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.btnMerge.setOnClickListener(v -> {
            listener.onCancel();
            try {

                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        try {
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the guide layout with the default dialog theme; its only button closes it, and no
     * callback is involved.
     */
    public static void guideDialog(Activity activity) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        GuideDialogBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.guide_dialog, null, false);
        b.setView(binding.getRoot());
        Dialog dialog = b.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        binding.cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
