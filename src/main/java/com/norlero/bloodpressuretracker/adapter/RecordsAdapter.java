/*
 * Lists DiabetesRecords in a RecyclerView as reading rows with an optional day header plus mood,
 * temperature, weight, note, tag and medication parts whose visibility follows AppPrefrences
 * settings. A long press starts a support action mode through actionModeCallbacks, which switches
 * on multi-select; after that, taps toggle records in selectedItems instead of calling
 * onItemClick, and the action menu can select all or pass the selection to onItemDeleteClick.
 * Ending the action mode clears the selection and both flags. setShortType and setDiabetesRecords
 * do not redraw, so a notify call must follow them.
 */
package com.norlero.bloodpressuretracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.cinterface.RecyclerItemClick;
import com.norlero.bloodpressuretracker.databinding.RecordHolderBinding;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.Constants;

import java.util.ArrayList;
import java.util.Calendar;

public class RecordsAdapter extends RecyclerView.Adapter<RecordsAdapter.RecordsViewHolder> {
    Context context;
    RecyclerItemClick recyclerItemClick;
    /**
     * Set in onCreateActionMode and used to update the count title and to finish the mode once the
     * selection is empty.
     */
    public ActionMode actionMode;
    ArrayList<DiabetesRecords> list;
    /**
     * At SORT_BY_DATE, rows are grouped under day headers; any other value hides all headers.
     */
    int shortType = Constants.SORT_BY_DATE;
    /**
     * True only between onCreateActionMode and onDestroyActionMode; it decides whether a tap opens
     * a record or toggles its selection.
     */
    private boolean multiSelect = false;
    /**
     * Membership is tested with contains and remove, so DiabetesRecords.equals decides whether two
     * records count as the same selection.
     */
    private ArrayList<DiabetesRecords> selectedItems = new ArrayList<>();
    /**
     * Assigned in onCreateActionMode; selectAll() dereferences it, so it must run only once the
     * action mode has been created.
     */
    MenuItem selectAllMenu;
    /**
     * Flips on each selectAll() call between the all-selected and none-selected states, and is
     * reset when the mode ends.
     */
    private boolean selectAll = false;

    public RecordsAdapter(Context context, ArrayList<DiabetesRecords> list, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.list = list;
        this.recyclerItemClick = recyclerItemClick;

    }

    private ActionMode.Callback actionModeCallbacks = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // A failure while inflating the menu is only printed; true is still returned, so the
            // mode starts anyway.
            try {
                multiSelect = true;
                actionMode = mode;
                mode.getMenuInflater().inflate(R.menu.action_menu, menu);
                selectAllMenu = menu.findItem(R.id.selectAll);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // false reports that the menu was not changed on this prepare pass.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.delete:
                    // The live selectedItems list is passed, and onDestroyActionMode later clears
                    // that same list, so the receiver must copy it if it keeps it.
                    recyclerItemClick.onItemDeleteClick(selectedItems);
                    break;
                case R.id.selectAll:
                    selectAll();
                    break;
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Resets all multi-select state, and the full redraw hides every selection marker.
            multiSelect = false;
            selectAll = false;
            selectedItems.clear();
            notifyDataSetChanged();
        }
    };

    public void selectAll() {
        // Clearing first keeps earlier single taps from leaving duplicates when every record is
        // added.
        selectedItems.clear();
        // Example: with 3 records and selectAll false, all 3 are selected and the title reads "3";
        // a second call leaves none selected and the title "0", without finishing the mode as
        // selectItem would.
        if (!selectAll) {
            selectAllMenu.setIcon(R.drawable.ic_selectall);
            for (int i = 0; i < list.size(); i++) {
                selectedItems.add(list.get(i));
            }
            selectAll = true;
        } else {
            selectAllMenu.setIcon(R.drawable.select_all_empty);
            selectAll = false;
        }
        if (actionMode != null) {
            actionMode.setTitle("" + selectedItems.size());
        }
        notifyDataSetChanged();
    }

    public void setShortType(int shortType) {
        this.shortType = shortType;
    }

    public ArrayList<DiabetesRecords> getDiabetesRecords() {
        return list;
    }

    public void setDiabetesRecords(ArrayList<DiabetesRecords> diabetesRecords) {
        // Only swaps the reference; selectedItems may still hold records from the previous list.
        list = diabetesRecords;
    }

    @NonNull
    @Override
    public RecordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.record_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordsViewHolder holder, int position) {
       DiabetesRecords diabetesRecords = list.get(position);
       holder.setData(diabetesRecords,position);
       // The selection marker follows selectedItems, so every redraw after a toggle shows the
       // current selection.
       if(selectedItems.contains(diabetesRecords)){
           holder.binding.selectedItem.setVisibility(View.VISIBLE);
       }else {
           holder.binding.selectedItem.setVisibility(View.GONE);
       }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class RecordsViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        RecordHolderBinding binding;

        public RecordsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Tag and medication layouts are set up once per holder, not per bind.
            binding.tagLayout.setIsDeleted(false);
            binding.tagLayout.setPadding(5, 2, 8, 2);
            binding.medicationLayout.setIsDeleted(false);
            binding.medicationLayout.setPadding(5, 2, 8, 2);
            binding.itemRoot.setOnLongClickListener(this);
            binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!multiSelect){
                        recyclerItemClick.onItemClick(getAdapterPosition());
                    }else {
                        // A NO_POSITION (-1) from getAdapterPosition would make list.get throw
                        // here.
                        selectItem(list.get(getAdapterPosition()));
                    }
                }
            });
        }

        void selectItem(DiabetesRecords diabetesRecords) {
            // Outside multi-select the selection is left alone, but the title update and the
            // redraw still run.
            if (multiSelect) {
                if (selectedItems.contains(diabetesRecords)) {
                    selectedItems.remove(diabetesRecords);
                } else {
                    selectedItems.add(diabetesRecords);
                }
            }
            if (actionMode != null) {
                actionMode.setTitle("" + selectedItems.size());
                // Deselecting the last record finishes the mode, which runs onDestroyActionMode
                // and resets the flags.
                if(selectedItems.size()==0){
                    actionMode.finish();
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public boolean onLongClick(View v) {
            // The view's context must be an AppCompatActivity or the cast throws; selectItem then
            // adds the pressed record only if onCreateActionMode has already set multiSelect
            // during startSupportActionMode.
            if (!multiSelect) {
                ((AppCompatActivity) v.getContext()).startSupportActionMode(actionModeCallbacks);
                selectItem(list.get(getAdapterPosition()));
            }
            // Returning true consumes the long press, so the click listener does not fire for the
            // same gesture.
            return true;
        }

        /**
         * With shortType SORT_BY_DATE, a row shows a date header only when its calendar day differs
         * from the row above. The first row always gets one.
         */
        public void setData(DiabetesRecords diabetesRecords, int position){
                    // The time uses the 12-hour pattern when the time-format preference equals the
                    // half_hour string, and the 24-hour pattern otherwise.
                    if (shortType == Constants.SORT_BY_DATE) {
                        binding.time.setText(diabetesRecords.getDiabetesRecordTable().getFormattedDate(AppPrefrences.getTimeFormat(context).equalsIgnoreCase(context.getString(R.string.half_hour)) ? Constants.SIMPLE_TIME_OF_MONTH : Constants.SIMPLE_TIME_OF_MONTH_24));
                        if (position > 0) {
                            // Each day key starts from Calendar.getInstance() and takes only year,
                            // month and day from the record, so hour fields come from the current
                            // time while minutes, seconds and milliseconds are zeroed.
                            Calendar calendarcurrent = Calendar.getInstance();
                            calendarcurrent.setTimeInMillis(diabetesRecords.getDiabetesRecordTable().getTimeStamp());
                            Calendar calendarcurrentDay = Calendar.getInstance();
                            calendarcurrentDay.set(Calendar.MONTH, calendarcurrent.get(Calendar.MONTH));
                            calendarcurrentDay.set(Calendar.YEAR, calendarcurrent.get(Calendar.YEAR));
                            calendarcurrentDay.set(Calendar.DAY_OF_MONTH, calendarcurrent.get(Calendar.DAY_OF_MONTH));
                            calendarcurrentDay.set(Calendar.MINUTE, 0);
                            calendarcurrentDay.set(Calendar.SECOND, 0);
                            calendarcurrentDay.set(Calendar.MILLISECOND, 0);

                            Calendar calendarprevious = Calendar.getInstance();
                            calendarprevious.setTimeInMillis(list.get(position - 1).getDiabetesRecordTable().getTimeStamp());
                            Calendar calendarpreviousDay = Calendar.getInstance();
                            calendarpreviousDay.set(Calendar.MONTH, calendarprevious.get(Calendar.MONTH));
                            calendarpreviousDay.set(Calendar.YEAR, calendarprevious.get(Calendar.YEAR));
                            calendarpreviousDay.set(Calendar.DAY_OF_MONTH, calendarprevious.get(Calendar.DAY_OF_MONTH));
                            calendarpreviousDay.set(Calendar.MINUTE, 0);
                            calendarpreviousDay.set(Calendar.SECOND, 0);
                            calendarpreviousDay.set(Calendar.MILLISECOND, 0);

                            // Example: previous record at 21:00 on one day and current at 08:00
                            // the same day give equal keys and no header; a current record from
                            // the day before shows a header with its date.
                            if (calendarcurrentDay.equals(calendarpreviousDay)) {
                                binding.dateHeader.setVisibility(View.GONE);
                                // The header visibility is also stored on the record itself
                                // through setStatus.
                                list.get(position).setStatus(View.GONE);
                            } else {
                                binding.date.setText(diabetesRecords.getDiabetesRecordTable().getFormattedDate(AppConstants.getSimpleDateFormat()));
                                binding.dateHeader.setVisibility(View.VISIBLE);
                                list.get(position).setStatus(View.VISIBLE);
                            }
                        } else {
                            // Position 0 has no row above, so it always starts a day group.
                            binding.date.setText(diabetesRecords.getDiabetesRecordTable().getFormattedDate(AppConstants.getSimpleDateFormat()));
                            binding.dateHeader.setVisibility(View.VISIBLE);
                            list.get(position).setStatus(View.VISIBLE);
                        }
                    } else {
                        // Other sort types show only the time and never a header, and the record's
                        // status is left as it was.
                        binding.time.setText(diabetesRecords.getDiabetesRecordTable().getFormattedDate(AppPrefrences.getTimeFormat(context).equalsIgnoreCase(context.getString(R.string.half_hour)) ? Constants.SIMPLE_TIME_OF_MONTH : Constants.SIMPLE_TIME_OF_MONTH_24));
                        binding.dateHeader.setVisibility(View.GONE);
                    }
                    // The emoji shows only when condition tracking is on and the emoji value is
                    // above 0; the image is set either way.
                    binding.moodEmoji.setVisibility(AppPrefrences.isTrackCondition(context) && diabetesRecords.getDiabetesRecordTable().getEmoji()>0 ? View.VISIBLE : View.GONE);
                    binding.moodEmoji.setImageResource(diabetesRecords.getDiabetesRecordTable().getEmojiDrawable());
                    // A temperature of 0 or below hides the temperature view even when tracking is
                    // on.
                    binding.temperatureV.setVisibility(AppPrefrences.isTrackTemperature(context) && diabetesRecords.getDiabetesRecordTable().getTemperature() > 0 ? View.VISIBLE : View.GONE);
                    binding.temperature.setText("" + diabetesRecords.getDiabetesRecordTable().getTemperature());
                    // Pressure readings are cast to int, which truncates: 120.7 shows as "120".
                    binding.lp1pTop.setText("" + (int) diabetesRecords.getDiabetesRecordTable().getPresuure1());
                    binding.lp1pBottom.setText("" + (int) diabetesRecords.getDiabetesRecordTable().getPresuure2());
                    binding.lp1Pulse.setText("" + (int) diabetesRecords.getDiabetesRecordTable().getPresuure3());
                    binding.weightV.setVisibility(AppPrefrences.isTrackWeight(context) && diabetesRecords.getDiabetesRecordTable().getWeightByUnit().length() > 0 ? View.VISIBLE : View.GONE);
                    // The weight text is the per-unit value followed by whatever string
                    // isWeightUnits returns.
                    binding.weight.setText(diabetesRecords.getDiabetesRecordTable().getWeightByUnit() + AppPrefrences.isWeightUnits(context));
                    // getNotes is called with length(), so it must not return null.
                    binding.noteV.setVisibility(AppPrefrences.isShowCommentOnTheList(context) && diabetesRecords.getDiabetesRecordTable().getNotes().length() > 0 ? View.VISIBLE : View.GONE);
                    binding.note.setText(diabetesRecords.getDiabetesRecordTable().getNotes());
                    binding.tagLayoutV.setVisibility(AppPrefrences.isShowTagOnTheList(context) && diabetesRecords.getTagList().size() > 0 ? View.VISIBLE : View.GONE);
                    binding.medicationLayoutV.setVisibility(AppPrefrences.isShowMedicationsOnTheList(context) && diabetesRecords.getMedications().size() > 0 ? View.VISIBLE : View.GONE);
                    // Holders are recycled, so old tags are removed before the new ones are added;
                    // otherwise the previous record's tags would accumulate.
                    binding.tagLayout.removeAllTags();
                    binding.tagLayout.addTags(diabetesRecords.getTagList());
                    binding.medicationLayout.removeAllTags();
                    binding.medicationLayout.addTags(diabetesRecords.getMedications());
                }
    }
}
