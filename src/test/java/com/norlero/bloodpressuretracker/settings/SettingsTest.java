/*
 * Drives the settings screen and checks both the stored preferences and their effect on other
 * screens, which are started fresh after each change so they read the new values. Toggle rows are
 * tapped directly, list choices go through the latest alert dialog, and the blood-sugar and
 * clear-all dialogs are filled and confirmed through their own views. The clear-all test first
 * puts rows in every table and a tag in the saved filter, so the reset shows everywhere.
 */
package com.norlero.bloodpressuretracker.settings;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.AppTest;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.AddRecordActivity;
import com.norlero.bloodpressuretracker.activity.RecordsActivity;
import com.norlero.bloodpressuretracker.activity.SettingActivity;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.model.Medications;
import com.norlero.bloodpressuretracker.model.NotificationDays;
import com.norlero.bloodpressuretracker.model.NotificationsTable;
import com.norlero.bloodpressuretracker.model.RecordMedications;
import com.norlero.bloodpressuretracker.model.RecordTag;
import com.norlero.bloodpressuretracker.model.Tags;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: the toggles, the format and unit lists, the blood-sugar dialog and clear all data. */
public class SettingsTest extends AppTest {

    /**
     * Starts a new records screen on each call, so the row reflects the current preferences;
     * getChildAt gives null when the list laid out no rows.
     */
    static View firstRecordRow() {
        RecyclerView list = start(RecordsActivity.class).findViewById(R.id.recyclerViewList);
        return list.getChildAt(0);
    }

    @Test
    public void togglesStorePreferencesAndChangeAddRecordAndList() {
        AppConstants.insertDefaultList(RuntimeEnvironment.getApplication());
        String id = record("a note", 70, System.currentTimeMillis());
        // Links the record to the first seeded tag, so the row has a tag area for the show-tag
        // toggle to hide later.
        db().recordTagDao().insert(new RecordTag(id, db().tagsDao().getAll().get(0).getId()));
        // Baseline: with default settings the note is shown, so the GONE check further down proves
        // the comment toggle took effect.
        assertEquals(View.VISIBLE, firstRecordRow().findViewById(R.id.noteV).getVisibility());

        SettingActivity s = start(SettingActivity.class);
        CompoundButton weightSwitch = s.findViewById(R.id.trackInsulin);
        // The switch with id trackInsulin starts checked and must be unchecked after the row taps,
        // so tapping a row layout flips its switch.
        assertTrue(weightSwitch.isChecked());
        for (int row : new int[]{R.id.lay_trackWeight, R.id.lay_trackCondition, R.id.lay_trackTemperature,
                R.id.lay_showTag, R.id.lay_showMedications, R.id.lay_showComments,
                R.id.lay_smootData, R.id.lay_showValue, R.id.lay_valueCount})
            click(s, row);
        assertFalse(weightSwitch.isChecked());
        assertFalse(AppPrefrences.isTrackWeight(s) || AppPrefrences.isTrackCondition(s) || AppPrefrences.isTrackTemperature(s)
                || AppPrefrences.isShowTagOnTheList(s) || AppPrefrences.isShowMedicationsOnTheList(s) || AppPrefrences.isShowCommentOnTheList(s)
                || AppPrefrences.isSmootDataOnTheCharts(s) || AppPrefrences.isShowValueOnTheCharts(s) || AppPrefrences.isValueCountOnTheCharts(s));

        Activity add = start(AddRecordActivity.class);
        // The weight, temperature and condition inputs are hidden through an ancestor layout,
        // hence the getParent steps; the weight field sits two levels down.
        assertEquals(View.GONE, ((View) add.findViewById(R.id.etWeight).getParent().getParent()).getVisibility());
        assertEquals(View.GONE, ((View) add.findViewById(R.id.etTemperature).getParent()).getVisibility());
        assertEquals(View.GONE, ((View) add.findViewById(R.id.emojiList).getParent()).getVisibility());
        View row = firstRecordRow();
        assertEquals(View.GONE, row.findViewById(R.id.noteV).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tagLayoutV).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.weightV).getVisibility());
    }

    /**
     * Taps the setting row, picks the item at that position in the alert dialog it opened, then
     * lets pending work finish before the caller reads preferences or views.
     */
    private static void choose(Activity settings, int row, int item) {
        click(settings, row);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        settle();
    }

    @Test
    public void formatAndUnitListsStoreChoiceAndScreensUseIt() {
        // 0:10 is used because the 24-hour style must print hour 0 as "0:10", where a 12-hour
        // style would show 12.
        Calendar tenPastMidnight = Calendar.getInstance();
        tenPastMidnight.set(2023, Calendar.NOVEMBER, 14, 0, 10, 0);
        long time = tenPastMidnight.getTimeInMillis();
        record("", 100, time);
        SettingActivity s = start(SettingActivity.class);
        // List positions map to stored values: date item 2 gives "yyyy-MM-dd", time item 1 gives
        // "24:00" and unit item 1 gives "lb", as the asserts below require.
        choose(s, R.id.dateFormat, 2);
        choose(s, R.id.timeFormat, 1);
        choose(s, R.id.unitsClick, 1);
        assertEquals("yyyy-MM-dd", AppPrefrences.getDateFormat(s));
        assertEquals("24:00", AppPrefrences.getTimeFormat(s));
        assertEquals("lb", AppPrefrences.isWeightUnits(s));
        // The unit row's second child is its value label, which must show the new unit at once
        // without reopening the screen.
        assertEquals("lb", ((TextView) ((ViewGroup) s.findViewById(R.id.unitsClick)).getChildAt(1)).getText().toString());

        Activity add = start(AddRecordActivity.class);
        assertEquals("lb", ((TextView) ((ViewGroup) add.findViewById(R.id.etWeight).getParent()).getChildAt(1)).getText().toString());
        assertTrue(((TextView) add.findViewById(R.id.datePicker)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d"));
        View row = firstRecordRow();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(time), ((TextView) row.findViewById(R.id.date)).getText().toString());
        assertEquals("0:10", ((TextView) row.findViewById(R.id.time)).getText().toString());
        // The record's 100 is shown as 220.46lb: converted at about 2.2046 pounds per unit, with
        // two decimals and no space before the unit.
        assertEquals("220.46lb", ((TextView) row.findViewById(R.id.weight)).getText().toString());
    }

    @Test
    public void bloodSugarDialogStoresItsThreeValues() {
        SettingActivity s = start(SettingActivity.class);
        click(s, R.id.bloodSugarAdjustment);
        Dialog d = latestDialog();
        // 140, 70 and 2.5 are exact in float, so the asserts below can compare with zero
        // tolerance.
        type(d, R.id.topLeval, "140");
        type(d, R.id.bottomLeval, "70");
        type(d, R.id.dailyDosage, "2.5");
        click(d.findViewById(R.id.save));
        assertEquals(140f, AppPrefrences.getSugarTopLeval(s), 0);
        assertEquals(70f, AppPrefrences.getSugarBottomLeval(s), 0);
        assertEquals(2.5f, AppPrefrences.getDailyDosage(s), 0);
        assertFalse(d.isShowing());
    }

    @Test
    public void clearAllDataEmptiesTablesReseedsDefaultsAndResetsFilter() {
        AppConstants.insertDefaultList(RuntimeEnvironment.getApplication());
        // A user tag, built with false as its last argument, which must not survive the reset.
        Tags mine = new Tags(AppConstants.getUniqueId(), "mine", 0xFF00FF00, false);
        db().tagsDao().insert(mine);
        String id = record("x", 70, 1000);
        db().recordTagDao().insert(new RecordTag(id, mine.getId()));
        // One row in each of the other tables, tied to the record or to reminder n1, so every
        // table has something to clear.
        db().medicationsDao().insert(new Medications("m1", "pill", "", 0, 0, 1, 1));
        db().recordMedicationsDao().insert(new RecordMedications(id, "m1"));
        db().notificationsDao().insert(new NotificationsTable("n1", "remind", 1000));
        db().notificationsDaysDao().insert(new NotificationDays("n1", 2));
        ArrayList<Tags> filterTags = new ArrayList<>();
        filterTags.add(mine);
        // The saved filter holds the user tag and a "Custom" period, so a reset is visible in
        // both.
        AppPrefrences.setFilterModel(RuntimeEnvironment.getApplication(), new FilterModel(filterTags, false, "Custom", 5, 6));

        SettingActivity s = start(SettingActivity.class);
        click(s, R.id.clarAlldata);
        // The confirm dialog must show the clear-all message; nothing is deleted until OK is
        // tapped.
        assertEquals(s.getString(R.string.clearAllDataMessage), ((TextView) latestDialog().findViewById(R.id.message)).getText().toString());
        click(latestDialog().findViewById(R.id.okAction));

        assertTrue(db().diabetesRecordsDeo().getAll().isEmpty());
        assertTrue(db().medicationsDao().getAll().isEmpty());
        assertTrue(db().recordTagDao().getAllById(id).isEmpty());
        assertTrue(db().recordMedicationsDao().getAllById(id).isEmpty());
        assertTrue(db().notificationsDao().getAll().isEmpty());
        assertTrue(db().notificationsDaysDao().getAllById("n1").isEmpty());
        List<Tags> tags = db().tagsDao().getAll();
        // Five tags, all flagged default: the user tag is gone and only the seeded set is back.
        assertEquals(5, tags.size());
        for (Tags t : tags)
            assertTrue(t.isDefault());
        FilterModel filter = AppPrefrences.getFilterModel(s);
        assertTrue(filter.getTagsArrayList().isEmpty());
        assertEquals("", filter.getTimePeriodType());
    }
}
