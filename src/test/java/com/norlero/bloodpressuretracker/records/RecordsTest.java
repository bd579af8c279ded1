/*
 * Drives the records screens end to end under Robolectric. RecordsActivity lists stored rows; taps
 * and menu items open AddRecordActivity, dialogs and pickers through the click, start, startNext,
 * latestDialog and settle helpers. Each test seeds rows and links directly through the db() DAOs,
 * acts only through views, then checks both the stored rows and the rows the RecyclerView shows.
 * The child screen's result is handed back to the list by hand through receiveResult, so the list
 * refreshes the way it would when a real child screen finishes.
 */
package com.norlero.bloodpressuretracker.records;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.AppTest;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.RecordsActivity;
import com.norlero.bloodpressuretracker.model.DiabetesRecordTable;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.model.Medications;
import com.norlero.bloodpressuretracker.model.RecordMedications;
import com.norlero.bloodpressuretracker.model.RecordTag;
import com.norlero.bloodpressuretracker.model.Tags;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Records (add, edit, delete, multi-delete, sort, filter) done on the real screens. */
public class RecordsTest extends AppTest {

    /**
     * Stores a tag with a fresh id and a fixed colour so records can be linked to it.
     */
    private static Tags tag(String name) {
        Tags tag = new Tags(AppConstants.getUniqueId(), name, 0xFF2196F3, false);
        db().tagsDao().insert(tag);
        return tag;
    }

    /** Stores a record dated daysAgo days back with the given systolic reading and tags. */
    private static DiabetesRecordTable record(int daysAgo, float systolic, Tags... tags) {
        DiabetesRecordTable row = new DiabetesRecordTable();
        row.setId(AppConstants.getUniqueId());
        // daysAgo is multiplied by a long, so 40 days (3,456,000,000 ms) stays exact past the int
        // limit of 2,147,483,647.
        row.setTimeStamp(System.currentTimeMillis() - daysAgo * 86400000L);
        row.setPresuure1(systolic);
        // The row is inserted before its tag links, which refer to it by id.
        db().diabetesRecordsDeo().insert(row);
        for (Tags tag : tags)
            db().recordTagDao().insert(new RecordTag(row.getId(), tag.getId()));
        return row;
    }

    private static RecyclerView list(Activity records) {
        RecyclerView list = records.findViewById(R.id.recyclerViewList);
        // A 480 by 4000 pixel measure and layout gives the RecyclerView room to bind every row of
        // these short lists, so getChildAt can reach each one.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static String systolic(Activity records, int row) {
        // Lays the list out again, then reads the systolic text of the child at index row.
        return ((TextView) list(records).getChildAt(row).findViewById(R.id.lp1pTop)).getText().toString();
    }

    /** Saves the open AddRecordActivity through menu item id and hands its result back to the list. */
    private static void finishAdd(Activity records, Activity add, int menuId) {
        // The menu item goes straight to onOptionsItemSelected; settle lets the save finish before
        // the result is read.
        add.onOptionsItemSelected(new RoboMenuItem(menuId));
        settle();
        ShadowActivity shadow = shadowOf(add);
        // receiveResult delivers the child's result code and intent to the list screen's
        // onActivityResult, matched by the intent that started the child.
        shadowOf(records).receiveResult(add.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        settle();
    }

    /** Taps the view, which opens a date picker, and picks the day daysFromToday away. */
    private static void pickDate(View view, int daysFromToday) {
        click(view);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // The picker is the newest dialog; updateDate takes Calendar's zero-based month, as
        // DatePickerDialog expects.
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The add chip is the last child of a chip group, after any chips already shown.
     */
    private static View lastChip(View chips) {
        return ((ViewGroup) chips).getChildAt(((ViewGroup) chips).getChildCount() - 1);
    }

    @Test
    public void addRecordWithEveryField() throws Exception {
        // With pounds as the weight unit, the 220.462 typed below is expected to be stored as
        // about 100 (checked within 0.01).
        AppPrefrences.setWeightUnits(RuntimeEnvironment.getApplication(), "lb");
        Tags morning = tag("Morning");
        Medications aspirin = new Medications(AppConstants.getUniqueId(), "Aspirin", "", 0, 0xFF4CAF50, 1f, 1);
        db().medicationsDao().insert(aspirin);
        RecordsActivity records = start(RecordsActivity.class);
        click(records, R.id.fabAdd);
        Activity add = startNext(records);
        type(add, R.id.apP1, "135");
        type(add, R.id.apP2, "85");
        type(add, R.id.apP3, "70");
        type(add, R.id.etWeight, "220.462");
        type(add, R.id.etTemperature, "36.6");
        type(add, R.id.noteET, "after walk");
        click(add, R.id.datePicker);
        DatePickerDialog date = (DatePickerDialog) latestDialog();
        // updateDate months are zero-based, so Calendar.MARCH yields the 2024-03-15 checked at the
        // end.
        date.updateDate(2024, Calendar.MARCH, 15);
        click(date.getButton(DatePickerDialog.BUTTON_POSITIVE));
        click(add, R.id.timePicker);
        TimePickerDialog time = (TimePickerDialog) latestDialog();
        time.updateTime(8, 30);
        click(time.getButton(TimePickerDialog.BUTTON_POSITIVE));
        // The emoji at index 3 is expected to be saved as mood 3.
        click(((RecyclerView) add.findViewById(R.id.emojiList)).getChildAt(3));
        // Tags: the add chip opens the select-tags dialog; "new" makes a tag there; both are chosen.
        click(lastChip(add.findViewById(R.id.tagLayout)));
        Dialog select = latestDialog();
        click(select.findViewById(R.id.newt));
        Dialog newTag = latestDialog();
        ((EditText) newTag.findViewById(R.id.name)).setText("Clinic");
        click(newTag.findViewById(R.id.save));
        // Both listed tags, the stored Morning and the new Clinic, are picked, so the order of
        // their chips does not matter.
        ViewGroup allTags = select.findViewById(R.id.allTagLayout);
        click(allTags.getChildAt(1));
        click(allTags.getChildAt(0));
        click(select.findViewById(R.id.save));
        click(lastChip(add.findViewById(R.id.medicationLayout)));
        Dialog meds = latestDialog();
        // Aspirin is the only stored medication, so child 0 is its chip.
        click(((ViewGroup) meds.findViewById(R.id.allMedicationLayout)).getChildAt(0));
        click(meds.findViewById(R.id.save));
        finishAdd(records, add, R.id.done);

        List<DiabetesRecords> rows = db().diabetesRecordsDeo().getAll();
        assertEquals(1, rows.size());
        DiabetesRecordTable row = rows.get(0).getDiabetesRecordTable();
        assertEquals(135f, row.getPresuure1(), 0);
        assertEquals(85f, row.getPresuure2(), 0);
        assertEquals(70f, row.getPresuure3(), 0);
        assertEquals(100f, row.getWeight(), 0.01);
        assertEquals(36.6f, row.getTemperature(), 0.001);
        assertEquals("after walk", row.getNotes());
        assertEquals(3, row.getEmoji());
        // Formatting uses the default zone, the same one the pickers used, so date and time read
        // back as picked.
        assertEquals("2024-03-15 08:30", AppConstants.getFormattedDate(row.getTimeStamp(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        List<String> tagIds = db().recordTagDao().getAllById(row.getId());
        assertEquals(2, tagIds.size());
        assertTrue(tagIds.contains(morning.getId()));
        // With Morning's id removed, the one left must belong to the Clinic tag made in the
        // dialog.
        tagIds.remove(morning.getId());
        assertEquals("Clinic", db().tagsDao().getTag(tagIds.get(0)).getTagName());
        assertEquals(aspirin.getId(), db().recordMedicationsDao().getAllById(row.getId()).get(0));
        // The list is checked right after the result is handed back, so it must show the new row
        // without reopening the screen.
        assertEquals(1, list(records).getAdapter().getItemCount());
        assertEquals("135", systolic(records, 0));
    }

    @Test
    public void editRecordFromItsRow() throws Exception {
        Tags tag = tag("Morning");
        DiabetesRecordTable old = record(0, 120, tag);
        RecordsActivity records = start(RecordsActivity.class);
        // A tap on the row root opens the edit screen; its status extra must read RECORD_UPDATE,
        // with RECORD_ADD as the fallback if the extra is missing.
        click(list(records).getChildAt(0).findViewById(R.id.itemRoot));
        Activity edit = startNext(records);
        assertEquals(Constants.RECORD_UPDATE, edit.getIntent().getIntExtra(Constants.RECORD_STATUS_TAG, Constants.RECORD_ADD));
        type(edit, R.id.apP1, "142");
        // The record's tag chip shows its name and a delete mark; the mark drops the tag.
        View chip = ((ViewGroup) edit.findViewById(R.id.tagLayout)).getChildAt(0);
        assertEquals("Morning", ((TextView) chip.findViewById(R.id.tv_tag_item_contain)).getText().toString());
        click(chip.findViewById(R.id.tv_tag_item_delete));
        finishAdd(records, edit, R.id.done);

        List<DiabetesRecords> rows = db().diabetesRecordsDeo().getAll();
        assertEquals(1, rows.size());
        // One row with the old id means the edit changed the record in place rather than adding a
        // copy.
        assertEquals(old.getId(), rows.get(0).getDiabetesRecordTable().getId());
        assertEquals(142f, rows.get(0).getDiabetesRecordTable().getPresuure1(), 0);
        assertEquals(0, db().recordTagDao().getAllById(old.getId()).size());
        assertEquals(1, list(records).getAdapter().getItemCount());
        assertEquals("142", systolic(records, 0));
    }

    @Test
    public void deleteRecordFromItsScreen() throws Exception {
        Tags tag = tag("Morning");
        DiabetesRecordTable row = record(0, 120, tag);
        Medications pill = new Medications(AppConstants.getUniqueId(), "Pill", "", 0, 0xFF4CAF50, 1f, 1);
        db().medicationsDao().insert(pill);
        db().recordMedicationsDao().insert(new RecordMedications(row.getId(), pill.getId()));
        RecordsActivity records = start(RecordsActivity.class);
        click(list(records).getChildAt(0).findViewById(R.id.itemRoot));
        Activity edit = startNext(records);
        // Delete asks for confirmation; okAction removes the record, then the result is handed
        // back as in finishAdd.
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        settle();
        click(latestDialog().findViewById(R.id.okAction));
        shadowOf(records).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();

        assertEquals(0, db().diabetesRecordsDeo().getAll().size());
        // The record's tag and medication links are expected to go with it.
        assertEquals(0, db().recordTagDao().getAllById(row.getId()).size());
        assertEquals(0, db().recordMedicationsDao().getAllById(row.getId()).size());
        assertEquals(0, list(records).getAdapter().getItemCount());
        // With no rows left, the empty-list message shows.
        assertEquals(View.VISIBLE, records.findViewById(R.id.defaultMsg).getVisibility());
    }

    @Test
    public void deleteSeveralBySelection() throws Exception {
        Tags tag = tag("Morning");
        // Rows are 0, 1 and 2 days old with systolic 120, 130 and 140; the list is expected newest
        // first, so children 0 and 1 are the two tagged rows and 140 is left.
        DiabetesRecordTable first = record(0, 120, tag);
        record(1, 130, tag);
        record(2, 140);
        RecordsActivity records = start(RecordsActivity.class);
        // Long-press starts the selection; a tap adds a second row; delete -> confirm.
        list(records).getChildAt(0).findViewById(R.id.itemRoot).performLongClick();
        settle();
        click(list(records).getChildAt(1).findViewById(R.id.itemRoot));
        click(records.findViewById(R.id.delete));
        click(latestDialog().findViewById(R.id.okAction));
        assertEquals(1, db().diabetesRecordsDeo().getAll().size());
        assertEquals(0, db().recordTagDao().getAllById(first.getId()).size());
        assertEquals(1, list(records).getAdapter().getItemCount());
        assertEquals("140", systolic(records, 0));

        // The second round starts a selection on the last row and uses selectAll, so the delete
        // empties the table.
        list(records).getChildAt(0).findViewById(R.id.itemRoot).performLongClick();
        settle();
        click(records.findViewById(R.id.selectAll));
        click(records.findViewById(R.id.delete));
        click(latestDialog().findViewById(R.id.okAction));
        assertEquals(0, db().diabetesRecordsDeo().getAll().size());
        assertEquals(0, list(records).getAdapter().getItemCount());
    }

    @Test
    public void sortByBloodPressure() throws Exception {
        // Mood runs against blood pressure so that a mood sort would give another order.
        record(0, 120);
        // Rows: today 120, a day back 150 with mood 1, two days back 100 with mood 4; emoji
        // changes after insert need update().
        DiabetesRecordTable high = record(1, 150);
        high.setEmoji(1);
        db().diabetesRecordsDeo().update(high);
        DiabetesRecordTable low = record(2, 100);
        low.setEmoji(4);
        db().diabetesRecordsDeo().update(low);
        RecordsActivity records = start(RecordsActivity.class);
        records.onOptionsItemSelected(new RoboMenuItem(R.id.sort));
        Dialog sort = latestDialog();
        Spinner by = sort.findViewById(R.id.spinnerSort);
        // Position 4 is checked to be the blood pressure label before it is chosen, so a reordered
        // spinner fails here.
        assertEquals("By blood pressure", by.getItemAtPosition(4).toString());
        by.setSelection(4);
        ((Spinner) sort.findViewById(R.id.spinnerSortType)).setSelection(1);
        click(sort.findViewById(R.id.save));
        assertEquals("100", systolic(records, 0));
        assertEquals("120", systolic(records, 1));
        assertEquals("150", systolic(records, 2));
    }

    @Test
    public void filterByTagsAndClear() throws Exception {
        Tags morning = tag("Morning");
        Tags clinic = tag("Clinic");
        // Rows: today with both tags, a day back with Morning only, 40 days back with both; only
        // today's row is both inside the last five days and carries both tags.
        record(0, 120, morning, clinic);
        record(1, 130, morning);
        record(40, 140, morning, clinic);
        RecordsActivity records = start(RecordsActivity.class);
        records.onOptionsItemSelected(new RoboMenuItem(R.id.filter));
        Dialog filter = latestDialog();
        Spinner period = filter.findViewById(R.id.timePeriodSpinner);
        period.setSelection(7); // select_period: the custom start and end dates
        settle();
        pickDate(filter.findViewById(R.id.startTime), -5);
        pickDate(filter.findViewById(R.id.endTime), 0);
        click(lastChip(filter.findViewById(R.id.tagLayout)));
        Dialog select = latestDialog();
        ViewGroup all = select.findViewById(R.id.allTagLayout);
        click(all.getChildAt(0));
        click(all.getChildAt(0));
        click(select.findViewById(R.id.save));
        // andBtn sets AND mode, so yesterday's Morning-only row is dropped even though it lies
        // within the dates.
        click(filter.findViewById(R.id.andBtn));
        click(filter.findViewById(R.id.save));

        assertEquals(1, list(records).getAdapter().getItemCount());
        assertEquals("120", systolic(records, 0));
        TextView banner = records.findViewById(R.id.disableFilter);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner is formatted with the total count 3 and the shown count 1.
        assertEquals(records.getString(R.string.disable_filter, 3, 1), banner.getText().toString());

        // Deleting the shown record by selection updates both counts.
        list(records).getChildAt(0).findViewById(R.id.itemRoot).performLongClick();
        settle();
        click(records.findViewById(R.id.delete));
        click(latestDialog().findViewById(R.id.okAction));
        assertEquals(records.getString(R.string.disable_filter, 2, 0), banner.getText().toString());

        // Tapping the banner clears the filter: both remaining rows return, the banner hides and
        // the saved filter has no tags.
        click(banner);
        assertEquals(2, list(records).getAdapter().getItemCount());
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(AppPrefrences.getFilterModel(records).getTagsArrayList().isEmpty());
    }
}
