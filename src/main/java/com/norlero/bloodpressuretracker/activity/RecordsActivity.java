/*
 * Lists the stored blood pressure records, loads them with their tags and medications in a
 * background task, and lets the user filter, sort, edit, add and delete them. diabetesRecords
 * holds every loaded record; while filterFlag is set, the adapter shows a subset built by
 * RecordFilter instead, and the unfiltered paths edit only diabetesRecords, the list the adapter
 * was given. Each change path (bulk delete, a result from AddRecordActivity, filter, sort) updates
 * the list or lists it affects, re-sorts the shown one and then refreshes the empty message and
 * the filter banner counts. The sort dialog sets shortType and isShortAescending, and applySorting
 * reads them.
 */
package com.norlero.bloodpressuretracker.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.adapter.RecordsAdapter;
import com.norlero.bloodpressuretracker.cinterface.DialogClick;
import com.norlero.bloodpressuretracker.cinterface.FilterDialogClick;
import com.norlero.bloodpressuretracker.cinterface.OnAsyncBackground;
import com.norlero.bloodpressuretracker.cinterface.RecyclerItemClick;
import com.norlero.bloodpressuretracker.databinding.ActivityRecordsBinding;
import com.norlero.bloodpressuretracker.databinding.ShortDialogBinding;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.BackgroundAsync;
import com.norlero.bloodpressuretracker.utills.Constants;
import com.norlero.bloodpressuretracker.utills.RecordFilter;
import com.norlero.bloodpressuretracker.utills.SortOccurenece;

import java.util.ArrayList;
import java.util.Collections;

public class RecordsActivity extends BaseActivity {

    ActivityRecordsBinding binding;
    /**
     * One request code serves both the add launch and the edit launch, so onActivityResult handles
     * both; the status extra in the result tells them apart.
     */
    public int ADD_RECORD_REQ_CODE = 105;
    /**
     * Master list of all loaded records. Filtering never removes from it, which is what lets
     * clearing a filter bring back the full set.
     */
    ArrayList<DiabetesRecords> diabetesRecords = new ArrayList<>();
    RecordsAdapter recordsAdapter;
    /**
     * True while an active filter is applied and the adapter shows a filtered subset. Every
     * mutation path checks it to decide which list or lists to change.
     */
    boolean filterFlag = false;
    /**
     * Position in the SortCategory spinner, compared against the Constants SORT_BY values in
     * applySorting; a value matching none of them leaves the order unchanged.
     */
    private int shortType = 0;
    /**
     * True when position 1 of the sort order spinner was saved; it is passed to SortOccurenece to
     * set the direction.
     */
    private boolean isShortAescending = false;
    AppDataBase appDataBase;
    /**
     * Filter toolbar item. It is null until onCreateOptionsMenu runs, which is why applyFilter
     * checks it before changing the icon.
     */
    MenuItem menuItem;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_records);
    }

    @Override
    public void init() {
        appDataBase = AppDataBase.getAppDatabase(this);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, the notifyItem calls below update rows without animation.
        binding.recyclerViewList.setItemAnimator(null);
        recordsAdapter = new RecordsAdapter(this, diabetesRecords, new RecyclerItemClick() {
            @Override
            public void onItemClick(int position) {

                // position indexes the adapter's list, which may be the filtered one, not
                // diabetesRecords. RECORD_UPDATE marks this as an edit.
                startActivityForResult(new Intent(RecordsActivity.this, AddRecordActivity.class)
                        .putExtra(Constants.RECORD_TAG, recordsAdapter.getDiabetesRecords().get(position))
                        .putExtra(Constants.RECORD_STATUS_TAG, Constants.RECORD_UPDATE), ADD_RECORD_REQ_CODE);
            }

            @Override
            public void onItemDeleteClick(Object selectedItems) {
                // Records are deleted only on the positive button; the negative button does
                // nothing.
                AllDialog.callDialog("", "", "", "", RecordsActivity.this, new DialogClick() {
                    @Override
                    public void onPositiveClick() {
                        // selectedItems arrives as Object, so this cast relies on the adapter
                        // passing an ArrayList of DiabetesRecords; anything else throws
                        // ClassCastException here.
                        ArrayList<DiabetesRecords> deletedRecord = (ArrayList<DiabetesRecords>) selectedItems;
                        deleteRecord(deletedRecord);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });

            }
        });
        getData();
    }

    /**
     * Deletes every selected record inside one background task. Then, on the main thread, it
     * refreshes the adapter, ends the adapter's selection action mode if one is open, and updates
     * the empty message and the banner counts.
     */
    private void deleteRecord(final ArrayList<DiabetesRecords> deletedRecord) {

        new BackgroundAsync(RecordsActivity.this, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                // Records are deleted one at a time, so a record whose row delete fails is skipped
                // and the loop goes on.
                for (DiabetesRecords dr : deletedRecord) {
                    deleteRecord(dr);
                }
            }

            @Override
            public void onPostExecute() {
                // A single notifyDataSetChanged covers all the removals, because the loop did not
                // collect item positions.
                recordsAdapter.notifyDataSetChanged();

                // actionMode is null when no selection mode is open, so it is finished only when
                // present.
                if (recordsAdapter.actionMode != null) {
                    recordsAdapter.actionMode.finish();
                }
                setDefaultVisiblity();
                filterView();
            }
        }).execute();


    }

    /**
     * Tag and medication links are removed, and the record dropped from the lists, only when the
     * row delete reports at least one row. A failed delete leaves everything as it was. When
     * filtered, the record must leave both lists or it would reappear when the filter is cleared.
     * The lists back the shown adapter, so they change on the UI thread, before onPostExecute.
     */
    private void deleteRecord(DiabetesRecords dr) {
        int deletedRows = appDataBase.diabetesRecordsDeo().delete(dr.getDiabetesRecordTable());
        if (deletedRows > 0) {
            appDataBase.recordTagDao().delete(dr.getDiabetesRecordTable().getId());
            appDataBase.recordMedicationsDao().delete(dr.getDiabetesRecordTable().getId());
            runOnUiThread(() -> {
                if (filterFlag) {
                    recordsAdapter.getDiabetesRecords().remove(dr);
                    diabetesRecords.remove(dr);
                } else {
                    diabetesRecords.remove(dr);
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.records_menu, menu);
        // The item is kept so that applyFilter can swap its icon later.
        menuItem = menu.findItem(R.id.filter);
        // The icon comes from the saved filter each time the menu is built, whether or not
        // getData's applyFilter has run yet.
        setFilterIocn(AppPrefrences.getFilterModel(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sort:
                // The dialog opens with the current sort field and direction preselected.
                shortDialog(shortType, isShortAescending);
                break;
            case R.id.filter:
                // A filter is applied only from the positive button; cancelling changes nothing.
                AllDialog.filterDialog(this, false, new FilterDialogClick() {
                    @Override
                    public void onPositiveClick(FilterModel filterModel) {
                        applyFilter(filterModel);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void applyFilter(FilterModel filterModel) {
        // With no records loaded, nothing changes, including the icon and filterFlag.
        if (diabetesRecords.size() > 0) {
            // A filter is active when it has at least one tag, or a non-empty time period that
            // differs, ignoring case, from the all_record text. A null model, or a model with no
            // tags and that all-records period, takes the else branch and restores the full list.
            if (filterModel != null && (filterModel.getTagsArrayList().size() > 0 || (!filterModel.getTimePeriodType().isEmpty() && !filterModel.getTimePeriodType().equalsIgnoreCase(getString(R.string.all_record))))) {

                // RecordFilter gives the subset the adapter shows; diabetesRecords stays whole.
                recordsAdapter.setDiabetesRecords(RecordFilter.applyFilter(diabetesRecords, this, filterModel));
                // The banner gets the total count first and then the shown count, e.g. 12 stored
                // and 4 matching.
                binding.disableFilter.setText(getString(R.string.disable_filter, diabetesRecords.size(), recordsAdapter.getDiabetesRecords().size()));
                binding.disableFilter.setVisibility(View.VISIBLE);
                // Only the shown subset is sorted here; diabetesRecords keeps its order until it
                // is shown again.
                applySorting(recordsAdapter.getDiabetesRecords());
                if (menuItem != null) {
                    menuItem.setIcon(R.drawable.ic_filter);
                }
                filterFlag = true;
            } else {
                recordsAdapter.setDiabetesRecords(diabetesRecords);
                applySorting(diabetesRecords);
                binding.disableFilter.setVisibility(View.GONE);
                if (menuItem != null) {
                    menuItem.setIcon(R.drawable.ic_filter_empty);
                }
                filterFlag = false;
            }

        }
    }

    /**
     * Uses the same active-filter test as applyFilter but changes only the icon. menuItem is not
     * null-checked, so this must be called after findItem has set it.
     */
    private void setFilterIocn(FilterModel filterModel) {
        if (filterModel != null && (filterModel.getTagsArrayList().size() > 0 || (!filterModel.getTimePeriodType().isEmpty() && !filterModel.getTimePeriodType().equalsIgnoreCase(getString(R.string.all_record))))) {
            menuItem.setIcon(R.drawable.ic_filter);
        } else {
            menuItem.setIcon(R.drawable.ic_filter_empty);
        }
    }

    /**
     * Builds diabetesRecords from the database on a background thread, attaching each record's
     * tags and medications by looking up the linked ids. Then, on the main thread, it applies the
     * saved filter before attaching the adapter.
     */
    private void getData() {
        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                // Each record costs two link queries, plus one lookup for each linked tag and one
                // for each linked medication.
                for (DiabetesRecords dr : appDataBase.diabetesRecordsDeo().getAll()) {

                    for (String s : appDataBase.recordTagDao().getAllById(dr.getDiabetesRecordTable().getId())) {
                        dr.getTagList().add(appDataBase.tagsDao().getTag(s));
                    }
                    for (String s : appDataBase.recordMedicationsDao().getAllById(dr.getDiabetesRecordTable().getId())) {
                        dr.getMedications().add(appDataBase.medicationsDao().getMedication(s));
                    }
                    // The list is filled off the main thread, and the adapter is attached to the
                    // RecyclerView only afterwards, in onPostExecute.
                    diabetesRecords.add(dr);
                }
            }

            @Override
            public void onPostExecute() {
                // The filter is applied first, so the adapter already holds the sorted full or
                // filtered list when it is attached.
                applyFilter(AppPrefrences.getFilterModel(RecordsActivity.this));
                binding.recyclerViewList.setAdapter(recordsAdapter);
                setDefaultVisiblity();
                binding.recyclerViewList.setVisibility(View.VISIBLE);
            }
        }).execute();

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setToolbar() {
        binding.toolbar.setElevation(10);
        setSupportActionBar(binding.toolbar);
        setToolbarBack(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabAdd:
                // Unlike the edit launch, no status extra is sent; the status in the returned
                // result decides how the record is handled.
                startActivityForResult(new Intent(RecordsActivity.this, AddRecordActivity.class).putExtra(Constants.RECORD_TAG, 1), ADD_RECORD_REQ_CODE);
                break;
            case R.id.disableFilter:
                // An empty FilterModel is saved so that later loads also start unfiltered, and it
                // is then applied, which takes the unfiltered branch when the model has no tags
                // and no time period.
                AppPrefrences.setFilterModel(this, new FilterModel());
                applyFilter(new FilterModel());
                break;
        }
    }

    /**
     * Replaced on every shortDialog call; the save listener reads the spinners through it.
     */
    ShortDialogBinding dialogBinding;

    /**
     * Shows the sort dialog with both spinners preset from the arguments. Only Save copies the
     * choices into shortType and isShortAescending and re-sorts the shown list; Cancel leaves both
     * unchanged.
     */
    public void shortDialog(int sortType, boolean isAscending) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.short_dialog, null, false);
        builder.setView(dialogBinding.getRoot());
        AlertDialog alert = builder.create();
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ArrayAdapter<CharSequence> sortCategoryAdapter = ArrayAdapter.createFromResource(this, R.array.SortCategory, R.layout.simple_spinner_item);
        sortCategoryAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        dialogBinding.spinnerSort.setAdapter(sortCategoryAdapter);
        dialogBinding.spinnerSort.setSelection(sortType);

        ArrayAdapter<CharSequence> sortOrderAdapter = ArrayAdapter.createFromResource(this, R.array.SortCategoryType, R.layout.simple_spinner_item);
        sortOrderAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        dialogBinding.spinnerSortType.setAdapter(sortOrderAdapter);
        // Position 1 means ascending and 0 descending; the save handler reads the choice back the
        // same way.
        dialogBinding.spinnerSortType.setSelection(isAscending ? 1 : 0);

        alert.show();
        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        dialogBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                shortType = dialogBinding.spinnerSort.getSelectedItemPosition();
                isShortAescending = dialogBinding.spinnerSortType.getSelectedItemPosition() == 1;
                // The adapter is given the sort type as well as the sorted list.
                recordsAdapter.setShortType(shortType);
                // Only the list the adapter shows is re-sorted.
                applySorting(filterFlag ? recordsAdapter.getDiabetesRecords() : diabetesRecords);
            }
        });
    }

    /**
     * Sorts the given list in place with the comparator chosen by shortType, then redraws every
     * row. To see the change on screen, the caller must pass the list the adapter is showing.
     */
    private void applySorting(ArrayList<DiabetesRecords> records) {
        SortOccurenece sortOccurenece = new SortOccurenece(isShortAescending);
        switch (shortType) {
            case Constants.SORT_BY_DATE:
                Collections.sort(records, sortOccurenece.timeStampSort);
                break;
            case Constants.SORT_BY_Weight:
                Collections.sort(records, sortOccurenece.weightSort);
                break;
            case Constants.SORT_BY_MOOD_CONDITION:
                Collections.sort(records, sortOccurenece.moodConditionSort);
                break;
            case Constants.SORT_BY_BLOOD_PRESSURE:
                Collections.sort(records, sortOccurenece.bloodPressureSort);
                break;
        }
        recordsAdapter.notifyDataSetChanged();
    }

    /**
     * Checks diabetesRecords rather than the shown list, so the empty message appears only when
     * nothing is stored, not when a filter hides every record.
     */
    private void setDefaultVisiblity() {
        if (diabetesRecords.size() > 0) {
            binding.defaultMsg.setVisibility(View.GONE);
        } else {
            binding.defaultMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes the banner counts after records are added or removed. When no filter is active the
     * banner is hidden, so nothing changes.
     */
    private void filterView() {
        if (filterFlag) {
            binding.disableFilter.setText(getString(R.string.disable_filter, diabetesRecords.size(), recordsAdapter.getDiabetesRecords().size()));
        }
    }

    /**
     * Applies the result of AddRecordActivity to the lists according to the returned status: add,
     * update or delete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as leaving the screen with back, is ignored. A missing
        // status defaults to RECORD_ADD and is treated as an add.
        if (requestCode == ADD_RECORD_REQ_CODE && data != null) {
            int recordStatusCode = data.getIntExtra(Constants.RECORD_STATUS_TAG, Constants.RECORD_ADD);
            DiabetesRecords diabetesRecord = data.getParcelableExtra(Constants.RECORD_TAG);
            int index = recordsAdapter.getDiabetesRecords().lastIndexOf(diabetesRecord);
            if (recordStatusCode == Constants.RECORD_ADD) { // Record Added Successfully AT Last Position
                // With a filter on, a new record always joins diabetesRecords, but it joins the
                // shown list only if it passes the saved filter.
                if (filterFlag) {
                    diabetesRecords.add(diabetesRecord);
                    if (RecordFilter.filterByAll(this, AppPrefrences.getFilterModel(this), diabetesRecord)) {
                        recordsAdapter.getDiabetesRecords().add(diabetesRecord);
                        // The insert is announced at the end of the list; applySorting then
                        // reorders it and redraws.
                        recordsAdapter.notifyItemInserted(recordsAdapter.getDiabetesRecords().size() - 1);
                    }
                } else {
                    diabetesRecords.add(diabetesRecord);
                    recordsAdapter.notifyItemInserted(diabetesRecords.size() - 1);
                }
                setDefaultVisiblity();
                applySorting(filterFlag ? recordsAdapter.getDiabetesRecords() : diabetesRecords);
            }
            if (recordStatusCode == Constants.RECORD_UPDATE) { // Update Record Successfully At that Position
                if (filterFlag) {
                    // The returned record must equal one already held, or lastIndexOf gives -1 and
                    // set throws IndexOutOfBoundsException.
                    diabetesRecords.set(diabetesRecords.lastIndexOf(diabetesRecord), diabetesRecord);
                    recordsAdapter.getDiabetesRecords().set(recordsAdapter.getDiabetesRecords().lastIndexOf(diabetesRecord), diabetesRecord);

                    // An edited record that no longer passes the saved filter leaves the shown
                    // list but stays in diabetesRecords.
                    if (RecordFilter.filterByAll(this, AppPrefrences.getFilterModel(this), diabetesRecords.get(diabetesRecords.lastIndexOf(diabetesRecord)))) {
                        recordsAdapter.notifyItemChanged(recordsAdapter.getDiabetesRecords().lastIndexOf(diabetesRecord));
                    } else {
                        // The position is read before remove, because lastIndexOf returns -1 once
                        // the record is gone.
                        int removePosition = recordsAdapter.getDiabetesRecords().lastIndexOf(diabetesRecord);
                        recordsAdapter.getDiabetesRecords().remove(diabetesRecord);
                        recordsAdapter.notifyItemRemoved(removePosition);
                    }

                } else {
                    diabetesRecords.set(diabetesRecords.lastIndexOf(diabetesRecord), diabetesRecord);
                    recordsAdapter.notifyItemChanged(diabetesRecords.lastIndexOf(diabetesRecord));
                }
                applySorting(filterFlag ? recordsAdapter.getDiabetesRecords() : diabetesRecords);
            }
            if (recordStatusCode == Constants.RECORD_DELETE) {// delete record from any position
                // Unlike the bulk delete, this database delete runs directly in this callback
                // rather than in a BackgroundAsync. The lists are changed only when at least one
                // row was deleted.
                int deletedRows = appDataBase.diabetesRecordsDeo().delete(diabetesRecord.getDiabetesRecordTable());
                if (deletedRows > 0) {
                    appDataBase.recordTagDao().delete(diabetesRecord.getDiabetesRecordTable().getId());
                    appDataBase.recordMedicationsDao().delete(diabetesRecord.getDiabetesRecordTable().getId());
                    if (filterFlag) {
                        // The position is taken from the shown list before removal so that
                        // notifyItemRemoved targets the right row.
                        int deletePosition = recordsAdapter.getDiabetesRecords().lastIndexOf(diabetesRecord);
                        recordsAdapter.getDiabetesRecords().remove(diabetesRecord);
                        diabetesRecords.remove(diabetesRecord);
                        recordsAdapter.notifyItemRemoved(deletePosition);
                    } else {
                        int deletePosition = diabetesRecords.lastIndexOf(diabetesRecord);
                        diabetesRecords.remove(diabetesRecord);
                        recordsAdapter.notifyItemRemoved(deletePosition);
                    }
                    setDefaultVisiblity();
                }
            }
            // Runs after every status, so the banner counts match the lists.
            filterView();
        }
    }
}
