/*
 * Checks, without any screen, the rules the records list relies on: how RecordFilter decides
 * whether a record passes a period and a set of tags, and how each SortOccurenece comparator
 * orders records. Records are built in memory by record() with only an id, a timestamp and tags.
 * Results are read back as joined ids. passes() always sets the same custom window, from midnight
 * three days back to midnight yesterday. All day edges come from midnight() in the default time
 * zone, so the expected outcomes hold on any current date.
 */
package com.norlero.bloodpressuretracker.records;

import android.content.Context;

import com.norlero.bloodpressuretracker.AppTest;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.model.Tags;
import com.norlero.bloodpressuretracker.utills.RecordFilter;
import com.norlero.bloodpressuretracker.utills.SortOccurenece;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import static org.junit.Assert.assertEquals;

/** The rules that filtering and sorting rest on: RecordFilter's periods and tag modes, SortOccurenece's orders. */
public class RecordRulesTest extends AppTest {
    /**
     * One hour in milliseconds, used to step inside a day without reaching the next one.
     */
    private static final long HOUR = 3600000L;
    /**
     * Period names are resource strings, so the filter is given the same text the app's resources
     * hold.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an unsaved record by filling, in place, the table object and tag list the record
     * already holds.
     */
    private static DiabetesRecords record(String id, long time, Tags... tags) {
        DiabetesRecords record = new DiabetesRecords();
        record.getDiabetesRecordTable().setId(id);
        record.getDiabetesRecordTable().setTimeStamp(time);
        record.getTagList().addAll(Arrays.asList(tags));
        return record;
    }

    /** Midnight that begins the day daysFromToday away. */
    private static long midnight(int daysFromToday) {
        // For example, daysFromToday -3 steps back three calendar days, then zeroes every clock
        // field, giving the first millisecond of that day; 0 gives today's midnight and 1
        // tomorrow's.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /**
     * Runs one record stamped time through filterByAll under the period named by resource id
     * period; the start and end set here only matter to the custom period.
     */
    private boolean passes(int period, long time) {
        FilterModel filter = new FilterModel();
        filter.setTimePeriodType(context.getString(period));
        filter.setStartTime(midnight(-3));
        filter.setEndTime(midnight(-1));
        return RecordFilter.filterByAll(context, filter, record("r", time));
    }

    /**
     * applyFilter gets a fresh mutable copy, and the ids of the records it returns are joined in
     * order, so "12" means records 1 and 2 passed.
     */
    private String ids(FilterModel filter, DiabetesRecords... records) {
        StringBuilder ids = new StringBuilder();
        for (DiabetesRecords record : RecordFilter.applyFilter(new ArrayList<>(Arrays.asList(records)), context, filter))
            ids.append(record.getDiabetesRecordTable().getId());
        return ids.toString();
    }

    @Test
    public void tagsMatchAllWithAndAnyWithOr() {
        Tags morning = new Tags("m", "Morning", 0, false);
        Tags clinic = new Tags("c", "Clinic", 0, false);
        long now = System.currentTimeMillis();
        DiabetesRecords both = record("1", now, morning, clinic);
        // Record 2 gets its own Tags object with Morning's id and name, so the OR check below
        // passes it only if tags are matched by content rather than by object identity.
        DiabetesRecords one = record("2", now, new Tags("m", "Morning", 0, false));
        DiabetesRecords none = record("3", now);
        String all = context.getString(R.string.all_record);
        // true selects OR: record 1 has both tags and record 2 has Morning, while record 3 has
        // none, so "12".
        assertEquals("12", ids(new FilterModel(new ArrayList<>(Arrays.asList(morning, clinic)), true, all, now, now), both, one, none));
        // false selects AND: only record 1 carries both Morning and Clinic.
        assertEquals("1", ids(new FilterModel(new ArrayList<>(Arrays.asList(morning, clinic)), false, all, now, now), both, one, none));
        assertEquals("1", ids(new FilterModel(new ArrayList<>(Arrays.asList(clinic)), true, all, now, now), both, one, none));
        // An empty tag list sets no tag limit, so under all_record every record passes.
        assertEquals("123", ids(new FilterModel(new ArrayList<>(), false, all, now, now), both, one, none));
        // A period that matches no label passes nothing.
        assertEquals("", ids(new FilterModel(new ArrayList<>(), false, "", now, now), both, one, none));
    }

    @Test
    public void periodsCountWholeDaysWithBothEnds() {
        long now = System.currentTimeMillis();
        // all_record passes even a record from 400 days back.
        assertEquals(true, passes(R.string.all_record, midnight(-400)));
        // Last 7 days: today and the 6 days before it, by calendar day.
        assertEquals(true, passes(R.string.last_7_day, midnight(-6)));
        // One millisecond before the sixth day back begins falls in the seventh day back and is
        // dropped.
        assertEquals(false, passes(R.string.last_7_day, midnight(-6) - 1));
        // 23:00 today still passes while tomorrow's midnight fails, so the window ends at the
        // close of today, not at the current moment.
        assertEquals(true, passes(R.string.last_7_day, midnight(0) + 23 * HOUR));
        assertEquals(false, passes(R.string.last_7_day, midnight(1)));
        // A chosen period (start 3 days back, end yesterday, both picked as midnight) keeps all of its end day.
        assertEquals(true, passes(R.string.select_period, midnight(-3)));
        assertEquals(true, passes(R.string.select_period, midnight(-1) + 23 * HOUR));
        // The custom start counts to the millisecond: one before midnight(-3) fails.
        assertEquals(false, passes(R.string.select_period, midnight(-3) - 1));
        // Now lies in today, after the chosen end day, so it fails.
        assertEquals(false, passes(R.string.select_period, now));
        assertEquals(true, passes(R.string.current_month, now));
        // The same moment one year back has the same month but another year, so current_month must
        // also check the year.
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        assertEquals(false, passes(R.string.current_month, lastYear.getTimeInMillis()));
        assertEquals(true, passes(R.string.current_week, now));
        // Seven days before now always lies in an earlier calendar week, whichever day starts the
        // week.
        assertEquals(false, passes(R.string.current_week, now - 7 * 24 * HOUR));
    }

    /**
     * Sorts a copy of the records with comparator and returns their ids in the resulting order.
     */
    private static String order(Comparator<DiabetesRecords> comparator, DiabetesRecords... records) {
        ArrayList<DiabetesRecords> list = new ArrayList<>(Arrays.asList(records));
        Collections.sort(list, comparator);
        StringBuilder ids = new StringBuilder();
        for (DiabetesRecords record : list)
            ids.append(record.getDiabetesRecordTable().getId());
        return ids.toString();
    }

    @Test
    public void sortsFollowTheirFieldInBothDirections() {
        long now = System.currentTimeMillis();
        // a is now with weight 70, mood 4 and systolic 130; b is a day back with 80, 0 and 110; c
        // is two days back with 60, 2 and 150. The four ascending orders (cba, cab, bca, bac) all
        // differ, so a comparator that reads the wrong field fails.
        DiabetesRecords a = record("a", now);
        a.getDiabetesRecordTable().setWeight(70);
        a.getDiabetesRecordTable().setEmoji(4);
        a.getDiabetesRecordTable().setPresuure1(130);
        DiabetesRecords b = record("b", now - 24 * HOUR);
        b.getDiabetesRecordTable().setWeight(80);
        b.getDiabetesRecordTable().setEmoji(0);
        b.getDiabetesRecordTable().setPresuure1(110);
        DiabetesRecords c = record("c", now - 48 * HOUR);
        c.getDiabetesRecordTable().setWeight(60);
        c.getDiabetesRecordTable().setEmoji(2);
        c.getDiabetesRecordTable().setPresuure1(150);
        SortOccurenece up = new SortOccurenece(true);
        SortOccurenece down = new SortOccurenece(false);
        assertEquals("cba", order(up.timeStampSort, a, b, c));
        // The descending time case gets its input in reverse, c, b, a, so leaving the input order
        // unchanged cannot pass.
        assertEquals("abc", order(down.timeStampSort, c, b, a));
        assertEquals("cab", order(up.weightSort, a, b, c));
        assertEquals("bac", order(down.weightSort, a, b, c));
        assertEquals("bca", order(up.moodConditionSort, a, b, c));
        assertEquals("acb", order(down.moodConditionSort, a, b, c));
        assertEquals("bac", order(up.bloodPressureSort, a, b, c));
        assertEquals("cab", order(down.bloodPressureSort, a, b, c));
    }
}
