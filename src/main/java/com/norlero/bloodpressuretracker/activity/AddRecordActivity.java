/*
 * Shows a form bound to one DiabetesRecords model, with a mood emoji strip, tag and medication
 * chips, and date and time pickers that rewrite the record's timestamp. BaseActivity calls
 * setBinding, setToolbar and init in that order, so the binding exists before init wires the
 * views. Saving copies the text fields into the record table and rewrites its tag and medication
 * link rows in a BackgroundAsync task. It then closes through onBackPressed, which sends the
 * record and a status back as the result. The adapter, the dialogs and the save step all read and
 * change the same diabetesRecords object.
 */
package com.norlero.bloodpressuretracker.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.cinterface.DialogClick;
import com.norlero.bloodpressuretracker.cinterface.MedicationDialogClick;
import com.norlero.bloodpressuretracker.cinterface.OnAsyncBackground;
import com.norlero.bloodpressuretracker.cinterface.TagSelectDialogClick;
import com.norlero.bloodpressuretracker.databinding.ActivityAddRacordsBinding;
import com.norlero.bloodpressuretracker.databinding.EmojiHolderBinding;
import com.norlero.bloodpressuretracker.databinding.SelectTagDialogBinding;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.model.Medications;
import com.norlero.bloodpressuretracker.model.RecordMedications;
import com.norlero.bloodpressuretracker.model.RecordTag;
import com.norlero.bloodpressuretracker.model.Tags;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.tag_recycler.MedicatonView;
import com.norlero.bloodpressuretracker.tag_recycler.OnMedicationClickListener;
import com.norlero.bloodpressuretracker.tag_recycler.OnTagClickListener;
import com.norlero.bloodpressuretracker.tag_recycler.TagView;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.BackgroundAsync;
import com.norlero.bloodpressuretracker.utills.Constants;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Adds a record (status RECORD_ADD) or edits one passed in the intent. The outcome goes back to the
 * caller as the activity result built in onBackPressed.
 */
public class AddRecordActivity extends BaseActivity {

    /**
     * Set in setBinding before anything else runs; every other method reaches views through it.
     */
    ActivityAddRacordsBinding binding;

    Context context;
    /**
     * The inline instance is always replaced in init, by a fresh record for RECORD_ADD or by the
     * intent's parcel otherwise.
     */
    DiabetesRecords diabetesRecords = new DiabetesRecords();

    AppDataBase appDataBase;
    /**
     * Filled once from the tags table in setTagLayout.
     */
    ArrayList<Tags> allTagList = new ArrayList<>();
    /**
     * Filled in setMedicationLayout and grown when the dialog's new button saves a medication, so
     * later dialogs list it too.
     */
    ArrayList<Medications> allMedicationList = new ArrayList<>();
    /**
     * Kept so that a picker still showing is dismissed before another replaces it.
     */
    DatePickerDialog datePickerDialog;
    TimePickerDialog timePickerDialog;


    boolean simpleInput = false;
    /**
     * isDelete and saved are read only by onBackPressed to choose the result it sends back.
     */
    boolean isDelete = false;
    boolean saved = false;

    /**
     * Taken from the intent, defaulting to RECORD_ADD when the extra is missing. It picks Delete
     * visibility, insert versus update, and whether old link rows are cleared.
     */
    int status;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_racords);
        context = this;
    }

    @Override
    public void init() {

        appDataBase = AppDataBase.getAppDatabase(context);
        status = getIntent().getIntExtra(Constants.RECORD_STATUS_TAG, Constants.RECORD_ADD);
        if (status == Constants.RECORD_ADD) {
            diabetesRecords = new DiabetesRecords();
            // A new record gets its id here, before saving, because saveRecord writes this id into
            // every RecordTag and RecordMedications row.
            diabetesRecords.getDiabetesRecordTable().setId(AppConstants.getUniqueId());
        } else {
            diabetesRecords = getIntent().getParcelableExtra(Constants.RECORD_TAG);
        }
        // Binds the layout to whichever record object init chose above.
        binding.setModel(diabetesRecords);

        binding.datePicker.setOnClickListener(this);
        binding.timePicker.setOnClickListener(this);
        // Runs before switchEnable attaches its listener, so this first check does not change
        // layPulse's visibility.
        binding.paHasPressure.setChecked(true);


        binding.emojiList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.emojiList.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(context).inflate(R.layout.emoji_holder, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof Holder) {

                    // The emoji field holds an index into Constants.emojiArray. With emoji 2, only
                    // the third row shows its selected marker.
                    if (diabetesRecords.getDiabetesRecordTable().getEmoji() == position)
                        ((Holder) holder).binding.selected.setVisibility(View.VISIBLE);
                    else
                        ((Holder) holder).binding.selected.setVisibility(View.GONE);

                    ((Holder) holder).binding.emoji.setImageResource(Constants.emojiArray[position]);

                    // The label follows the drawable id, not the position, so the labels stay
                    // matched if emojiArray is reordered. A drawable not listed here gets no text
                    // set.
                    switch (Constants.emojiArray[position]) {
                        case R.drawable.happy:
                            ((Holder) holder).binding.moodText.setText("Happy");
                            break;
                        case R.drawable.anger:
                            ((Holder) holder).binding.moodText.setText("Anger");
                            break;
                        case R.drawable.crying:
                            ((Holder) holder).binding.moodText.setText("Awful");
                            break;
                        case R.drawable.sad:
                            ((Holder) holder).binding.moodText.setText("Sad");
                            break;
                        case R.drawable.normal:
                            ((Holder) holder).binding.moodText.setText("Good");
                            break;
                    }
                }
            }

            @Override
            public int getItemCount() {
                return Constants.emojiArray.length;
            }

            class Holder extends RecyclerView.ViewHolder {

                EmojiHolderBinding binding;

                public Holder(@NonNull View itemView) {
                    super(itemView);
                    binding = DataBindingUtil.bind(itemView);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Stores the clicked row's index, then rebinds every row so the old
                            // marker hides and the new one shows.
                            diabetesRecords.getDiabetesRecordTable().setEmoji(getAdapterPosition());
                            notifyDataSetChanged();
                        }
                    });


                }
            }
        });


        setTagLayout();
        setMedicationLayout();

        switchEnable();
    }

    private void setMedicationLayout() {
        // Reads every stored medication on the thread that runs init.
        allMedicationList.addAll(AppDataBase.getAppDatabase(context).medicationsDao().getAll());
        // Chips are added only when the record already has at least one medication.
        if (diabetesRecords.getMedications() != null && diabetesRecords.getMedications().size() > 0) {
            binding.medicationLayout.addTags(diabetesRecords.getMedications());
        }
        binding.medicationLayout.setOnTagClickListener(new OnMedicationClickListener() {
            @Override
            public void onTagAddClick() {
                selectMedicationDialog(context);
            }

            @Override
            public void onTagClick(Medications value, int position) {

            }

            @Override
            public void onTagDeleted(MedicatonView view, Medications tag, int position) {
                // Removes the chip first, then the matching entry from the record's list, which
                // remove finds through Medications equality.
                binding.medicationLayout.remove(position);
                diabetesRecords.getMedications().remove(tag);
            }
        });
    }

    private void setTagLayout() {

        // Same pattern as setMedicationLayout: load every stored tag, then show the record's own
        // tags as chips.
        allTagList.addAll(AppDataBase.getAppDatabase(context).tagsDao().getAll());
        if (diabetesRecords.getTagList() != null && diabetesRecords.getTagList().size() > 0) {
            binding.tagLayout.addTags(diabetesRecords.getTagList());
        }
        binding.tagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagAddClick() {
                // The dialog starts from the record's current tags. On positive, the returned list
                // replaces the record's list and is added to the chip layout.
                AllDialog.selectTagsDialog((Activity) context, diabetesRecords.getTagList(), new TagSelectDialogClick() {
                    @Override
                    public void onPositiveClick(ArrayList<Tags> tagSelectedList) {
                        diabetesRecords.setTagList(tagSelectedList);
                        binding.tagLayout.addTags(tagSelectedList);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
            }

            @Override
            public void onTagClick(Tags value, int position) {
            }

            @Override
            public void onTagDeleted(TagView view, Tags tag, int position) {
                binding.tagLayout.remove(position);
                diabetesRecords.getTagList().remove(tag);
            }
        });
    }

    /**
     * Two chip panes: one for the record's medications and one for the rest. A tap moves a chip
     * from one pane to the other. Save copies the selected pane into the record, and Cancel
     * discards every move.
     */
    public void selectMedicationDialog(Context context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // This local binding hides the activity's field, so the activity's own layout is reached
        // through AddRecordActivity.this.binding below.
        SelectTagDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.select_tag_dialog, null, false);
        dialog.setView(binding.getRoot());
        AlertDialog alertDialog = dialog.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.headerText.setText(getString(R.string.add_medication));
        binding.allTV.setText(getString(R.string.drawerAddMedication));

        binding.selectedTagLayout.setVisibility(View.GONE);
        binding.selectedMedicationLayout.setVisibility(View.VISIBLE);

        binding.allTagLayout.setVisibility(View.GONE);
        binding.allMedicationLayout.setVisibility(View.VISIBLE);

        // A copy, so moves made in the dialog leave the record untouched until Save.
        ArrayList<Medications> selectedList = new ArrayList<>(this.diabetesRecords.getMedications());
        binding.selectedMedicationLayout.setIsDeleted(false);
        binding.selectedMedicationLayout.addTags(selectedList);

        ArrayList<Medications> allList = new ArrayList<>(allMedicationList);
        // removeAll matches by equals, so only medications equal to a selected one are left out of
        // the lower pane.
        allList.removeAll(selectedList);
        binding.allMedicationLayout.setIsDeleted(false);
        binding.allMedicationLayout.addTags(allList);

        binding.selectedMedicationLayout.setOnTagClickListener(new OnMedicationClickListener() {
            @Override
            public void onTagAddClick() {
            }

            @Override
            public void onTagClick(Medications value, int position) {
                // Moves the tapped medication from the selected pane and list into the all pane
                // and list.
                binding.selectedMedicationLayout.remove(position);
                selectedList.remove(value);
                allList.add(value);
                binding.allMedicationLayout.addTag(value);
            }

            @Override
            public void onTagDeleted(MedicatonView view, Medications tag, int position) {

            }
        });
        binding.allMedicationLayout.setOnTagClickListener(new OnMedicationClickListener() {
            @Override
            public void onTagAddClick() {
            }

            @Override
            public void onTagClick(Medications value, int position) {
                // The reverse move, from the all pane into the selected pane.
                binding.allMedicationLayout.remove(position);
                allList.remove(value);
                selectedList.add(value);
                binding.selectedMedicationLayout.addTag(value);
            }

            @Override
            public void onTagDeleted(MedicatonView view, Medications tag, int position) {

            }
        });

        binding.newt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllDialog.MedicationDialog((Activity) context, new Medications(), 1, new MedicationDialogClick() {
                    @Override
                    public void onSaveClick(int status, Medications medications) {
                        // The new medication is shown only when insert returns a positive value.
                        // It joins the available list, not the selected one, and is inserted on
                        // the click's thread.
                        if (appDataBase.medicationsDao().insert(medications) > 0) {
                            allList.add(medications);
                            allMedicationList.add(medications);
                            binding.allMedicationLayout.addTag(medications);
                        }
                    }

                    @Override
                    public void onDeleteClick(Medications medications) {

                    }
                });
            }
        });


        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record takes the dialog's list object itself as its medications.
                diabetesRecords.setMedications(selectedList);
                AddRecordActivity.this.binding.medicationLayout.addTags(selectedList);
                alertDialog.dismiss();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setToolbar() {
        binding.toolbar.setElevation(10f);
        setSupportActionBar(binding.toolbar);
        // Turns on the up arrow, which BaseActivity routes to onBackPressed.
        setToolbarBack(true);

    }


    @Override
    public void onClick(View view) {
        // Only datePicker and timePicker register this activity as their click listener, in init.
        switch (view.getId()) {
            case R.id.datePicker: {
                // Both pickers open at the record's current timestamp.
                callDatePickerDialog(diabetesRecords.getDiabetesRecordTable().getTimeStamp());
                break;
            }
            case R.id.timePicker: {
                callTimePickerDialog(diabetesRecords.getDiabetesRecordTable().getTimeStamp());
                break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_record, menu);
        MenuItem itemDelte = menu.findItem(R.id.delete);
        // Delete is offered only when editing an existing record.
        if (status == Constants.RECORD_ADD) {
            itemDelte.setVisible(false);
        } else {
            itemDelte.setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.delete: {
                // Deleting waits for confirmation. On yes, onBackPressed returns RECORD_DELETE to
                // the caller.
                AllDialog.callDialog("", "", "", "", this, new DialogClick() {
                    @Override
                    public void onPositiveClick() {
                        // No row is removed in this class. isDelete only changes the result that
                        // onBackPressed sends back.
                        isDelete = true;
                        onBackPressed();
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;
            }

            case R.id.done: {
                saveRecord();
                break;
            }
        }
        // The superclass call still runs after either action.
        return super.onOptionsItemSelected(item);
    }


    private void switchEnable() {
        binding.paHasPressure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // layPulse shows while the switch is checked and hides when it is cleared.
                if (checked) {
                    binding.layPulse.setVisibility(View.VISIBLE);
                } else {
                    binding.layPulse.setVisibility(View.GONE);
                }
            }
        });
    }

    private void saveRecord() {
        // The database writes run in doInBackground. onPostExecute then marks the record saved and
        // leaves.
        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                // A local that hides the appDataBase field with the same database.
                AppDataBase appDataBase = AppDataBase.getAppDatabase(AddRecordActivity.this);
                diabetesRecords.getDiabetesRecordTable().setPresuure1(AppConstants.parseFloatValue(binding.apP1.getText().toString()));
                diabetesRecords.getDiabetesRecordTable().setPresuure2(AppConstants.parseFloatValue(binding.apP2.getText().toString()));
                diabetesRecords.getDiabetesRecordTable().setPresuure3(AppConstants.parseFloatValue(binding.apP3.getText().toString()));
                diabetesRecords.getDiabetesRecordTable().setNotes(binding.noteET.getText().toString());
                diabetesRecords.getDiabetesRecordTable().setWeightByUnit(AppConstants.parseFloatValue(binding.etWeight.getText().toString()));
                diabetesRecords.getDiabetesRecordTable().setTemperature(AppConstants.parseFloatValue(binding.etTemperature.getText().toString()));
                // Because of short-circuiting, old tag links are deleted first only when status is
                // RECORD_UPDATE. Any other status inserts at once. With RECORD_UPDATE, inserts
                // follow any non-negative delete count, including zero.
                if (status != Constants.RECORD_UPDATE || appDataBase.recordTagDao().delete(diabetesRecords.getDiabetesRecordTable().getId()) >= 0) {
                    // One RecordTag row per tag, each carrying this record's id. Three tags give
                    // three rows.
                    for (Tags tag : diabetesRecords.getTagList()) {
                        appDataBase.recordTagDao().insert(new RecordTag(diabetesRecords.getDiabetesRecordTable().getId(), tag.getId()));
                    }
                }
                if (status != Constants.RECORD_UPDATE || appDataBase.recordMedicationsDao().delete(diabetesRecords.getDiabetesRecordTable().getId()) >= 0) {
                    // One RecordMedications row per medication, built the same way as the tag
                    // rows.
                    for (Medications medication : diabetesRecords.getMedications()) {
                        appDataBase.recordMedicationsDao().insert(new RecordMedications(diabetesRecords.getDiabetesRecordTable().getId(), medication.getId()));
                    }
                }
                // Only RECORD_ADD inserts. Every other status updates the existing row.
                if (status == Constants.RECORD_ADD) {
                    // Link rows are written before the record row itself.
                    appDataBase.diabetesRecordsDeo().insert(diabetesRecords.getDiabetesRecordTable());
                } else
                    appDataBase.diabetesRecordsDeo().update(diabetesRecords.getDiabetesRecordTable());
            }

            @Override
            public void onPostExecute() {
                // Set before onBackPressed so that the save result is attached.
                saved = true;
                onBackPressed();
            }
        }).execute();
    }


    @Override
    public void onBackPressed() {
        // Reuses the launching intent as the result data, so its other extras go back unchanged
        // and only RECORD_TAG and RECORD_STATUS_TAG are overwritten.
        Intent intent = getIntent();
        // When neither flag is set, setResult is not called here, and the caller gets whatever
        // result was set before, RESULT_CANCELED by default.
        if (saved) {
            intent.putExtra(Constants.RECORD_TAG, diabetesRecords);
            intent.putExtra(Constants.RECORD_STATUS_TAG, status);
            setResult(RESULT_OK, intent);
        }
        // Checked after saved, so a delete's RECORD_DELETE overrides a save's status.
        if (isDelete) {
            intent.putExtra(Constants.RECORD_TAG, diabetesRecords);
            intent.putExtra(Constants.RECORD_STATUS_TAG, Constants.RECORD_DELETE);
            setResult(RESULT_OK, intent);
        }
        // Finishes the activity after the result has been chosen.
        super.onBackPressed();
    }

    private void callDatePickerDialog(long timeMillis) {

        final Calendar c = Calendar.getInstance();
        // c holds the old timestamp; the listener reuses its hour and minute.
        c.setTimeInMillis(timeMillis);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    // Only the year through the minute are set, so seconds and milliseconds come
                    // from the current time. A record at 09:30 moved to another day keeps 09:30
                    // with the present seconds.
                    calendar.set(Calendar.DATE, dayOfMonth);
                    calendar.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
                    calendar.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
                    diabetesRecords.getDiabetesRecordTable().setTimeStamp(calendar.getTimeInMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        if (datePickerDialog != null && datePickerDialog.isShowing())
            datePickerDialog.dismiss();
        datePickerDialog = new DatePickerDialog(context, dateSetListener, year, month, day);
        // Dates after the present moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void callTimePickerDialog(long timeMillis) {
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        int cHour = c.get(Calendar.HOUR_OF_DAY);
        int cMinute = c.get(Calendar.MINUTE);
        TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                // Mirror of the date picker: the date comes from c, the hour and minute from the
                // picker, and the seconds from the current time.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
                calendar.set(Calendar.DATE, c.get(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                calendar.set(Calendar.MINUTE, selectedMinute);
                diabetesRecords.getDiabetesRecordTable().setTimeStamp(calendar.getTimeInMillis());
            }
        };
        if (timePickerDialog != null && timePickerDialog.isShowing())
            timePickerDialog.dismiss();
        // Uses a 24-hour picker unless the saved time format equals the half_hour string, ignoring
        // case.
        timePickerDialog = new TimePickerDialog(context, timePickerListener, cHour, cMinute,
                !AppPrefrences.getTimeFormat(context).equalsIgnoreCase(context.getString(R.string.half_hour)));
        timePickerDialog.show();
    }

}
