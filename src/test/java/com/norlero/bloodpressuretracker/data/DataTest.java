/*
 * Calls the Room DAOs directly against each test's fresh database, plus two AppConstants helpers.
 * One test links records to a tag and a medication and then deletes step by step, checking row
 * counts. Another stores reminders with and without chosen days and reads them back whole, by id
 * and by day. The last checks number parsing and the default tag set.
 */
package com.norlero.bloodpressuretracker.data;

import com.norlero.bloodpressuretracker.AppTest;
import com.norlero.bloodpressuretracker.model.DiabetesRecordTable;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.model.Medications;
import com.norlero.bloodpressuretracker.model.NotificationDays;
import com.norlero.bloodpressuretracker.model.NotificationsData;
import com.norlero.bloodpressuretracker.model.NotificationsTable;
import com.norlero.bloodpressuretracker.model.RecordMedications;
import com.norlero.bloodpressuretracker.model.RecordTag;
import com.norlero.bloodpressuretracker.model.Tags;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.AppConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The DAO operations and AppConstants rules that the screens rest on. */
public class DataTest extends AppTest {

    @Test
    public void recordIsSavedWithItsLinksAndDeletedWithThem() {
        AppDataBase db = db();
        db.tagsDao().insert(new Tags("t1", "Morning", 0, false));
        db.medicationsDao().insert(new Medications("m1", "Pill", "", 0, 0, 5f, 1));
        // Both records link to medication m1, so the later delete by medication id can be checked
        // against a record that is still stored.
        db.diabetesRecordsDeo().insert(new DiabetesRecordTable("r1", "note", new ArrayList<>()));
        db.diabetesRecordsDeo().insert(new DiabetesRecordTable("r2", "", new ArrayList<>()));
        db.recordTagDao().insert(new RecordTag("r1", "t1"));
        db.recordMedicationsDao().insert(new RecordMedications("r1", "m1"));
        db.recordMedicationsDao().insert(new RecordMedications("r2", "m1"));

        // The test does not rely on getAll's order; r1 is picked out by id below.
        List<DiabetesRecords> all = db.diabetesRecordsDeo().getAll();
        assertEquals(2, all.size());
        assertEquals(Arrays.asList("t1"), db.recordTagDao().getAllById("r1"));
        assertEquals(Arrays.asList("m1"), db.recordMedicationsDao().getAllById("r1"));
        assertEquals("Pill", db.medicationsDao().getMedication("m1").getName());

        // As RecordsActivity deletes a record: the row, then its links, and no other record's.
        DiabetesRecordTable r1 = all.get(0).getDiabetesRecordTable().getId().equals("r1")
                ? all.get(0).getDiabetesRecordTable() : all.get(1).getDiabetesRecordTable();
        // Each delete returns the number of rows it removed, so 1 means exactly one row matched.
        // Tag and medication links are deleted by record id.
        assertEquals(1, db.diabetesRecordsDeo().delete(r1));
        assertEquals(1, db.recordTagDao().delete("r1"));
        assertEquals(1, db.recordMedicationsDao().delete("r1"));
        assertEquals(1, db.diabetesRecordsDeo().getAll().size());
        assertTrue(db.recordMedicationsDao().getAllById("r1").isEmpty());
        // Deleting a medication drops its links from every record.
        assertEquals(1, db.recordMedicationsDao().deleteByMedicationId("m1"));
        assertTrue(db.recordMedicationsDao().getAllById("r2").isEmpty());
    }

    @Test
    public void remindersAreReadWithTheirDays() {
        AppDataBase db = db();
        // n1 is limited to chosen days by clearing everyDay; n2 keeps the constructor's value,
        // which the test expects to be true.
        NotificationsTable chosen = new NotificationsTable("n1", "Pills", 1000L);
        chosen.setEveryDay(false);
        NotificationsTable daily = new NotificationsTable("n2", "Measure", 2000L);
        db.notificationsDao().insert(chosen);
        db.notificationsDao().insert(daily);
        db.notificationsDaysDao().insert(new NotificationDays("n1", 2));
        db.notificationsDaysDao().insert(new NotificationDays("n1", 4));

        List<NotificationsData> all = db.notificationsDao().getAll();
        assertEquals(2, all.size());
        for (NotificationsData data : all) {
            if (data.getNotificationsTable().getId().equals("n1")) {
                // getDays joins a reminder's day numbers with commas in no fixed order, so they
                // are compared as sets; a reminder with no day rows gives an empty string.
                assertEquals(new HashSet<>(Arrays.asList("2", "4")), new HashSet<>(Arrays.asList(data.getDays().split(","))));
                assertEquals(1000L, data.getNotificationsTable().getTime());
            } else {
                assertEquals("", data.getDays());
                assertTrue(data.getNotificationsTable().isEveryDay());
            }
        }
        // getAllById must report each stored day one lower than inserted: days 2 and 4 come back
        // as 1 and 3.
        assertEquals(new HashSet<>(Arrays.asList(1, 3)), new HashSet<>(db.notificationsDaysDao().getAllById("n1")));
        // The chosen day's reminders and every-day ones; another day has only the every-day one.
        assertEquals(2, db.notificationsDao().getAllByEveryDay(true, 4).size());
        // For day 3 no day row of n1 matches, so only the every-day reminder n2 is returned; for
        // day 4 both were.
        List<NotificationsData> other = db.notificationsDao().getAllByEveryDay(true, 3);
        assertEquals(1, other.size());
        assertEquals("n2", other.get(0).getNotificationsTable().getId());
        // An unknown id gives null rather than an exception.
        assertNull(db.notificationsDao().getNotificationData("none"));
    }

    @Test
    public void numbersAndDefaultTagsFollowTheAppsRules() {
        // An empty string parses as 0, a comma is accepted as the decimal separator, and
        // surrounding spaces are ignored.
        assertEquals(0f, AppConstants.parseFloatValue(""), 0f);
        assertEquals(72.5f, AppConstants.parseFloatValue("72,5"), 0f);
        assertEquals(72.5f, AppConstants.parseFloatValue(" 72.5 "), 0f);

        // Seeds the default tags into the empty database; the checks below require five, each
        // flagged default, with five distinct colours.
        AppConstants.insertDefaultList(RuntimeEnvironment.getApplication());
        List<Tags> tags = db().tagsDao().getAll();
        assertEquals(5, tags.size());
        HashSet<Integer> colors = new HashSet<>();
        for (Tags tag : tags) {
            assertTrue(tag.isDefault());
            colors.add(tag.getColor());
        }
        assertEquals(5, colors.size());
    }
}
