/*
 * Checks that reminders are stored, turned into AlarmManager alarms at their next due time, posted
 * as notifications when fired, rescheduled when edited or after boot, and cancelled when deleted.
 * Alarms are read back from Robolectric's alarm shadow and matched to reminders by the alarmId
 * extra in their pending intent. The boot test skips the screens and writes reminders straight to
 * the database, so only the receiver's scheduling is exercised.
 */
package com.norlero.bloodpressuretracker.tagsmeds;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.AppTest;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.NotificationActivity;
import com.norlero.bloodpressuretracker.model.NotificationDays;
import com.norlero.bloodpressuretracker.model.NotificationsTable;
import com.norlero.bloodpressuretracker.receiver.AlarmReceiver;
import com.norlero.bloodpressuretracker.receiver.BootReceiver;
import com.norlero.bloodpressuretracker.utills.AlarmUtill;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;

import static com.norlero.bloodpressuretracker.tagsmeds.TagsMedicationsTest.deleteAndConfirm;
import static com.norlero.bloodpressuretracker.tagsmeds.TagsMedicationsTest.described;
import static com.norlero.bloodpressuretracker.tagsmeds.TagsMedicationsTest.listCount;
import static com.norlero.bloodpressuretracker.tagsmeds.TagsMedicationsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RemindersTest extends AppTest {

    static AlarmManager alarms() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    /** The alarm scheduled for the reminder with this id, or null. */
    static ScheduledAlarm reminderAlarm(String id) {
        // Scans every scheduled alarm and returns the first whose saved intent carries this id; a
        // null result means no alarm, which is how deletion is checked.
        for (ScheduledAlarm alarm : shadowOf(alarms()).getScheduledAlarms()) {
            if (id.equals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("alarmId")))
                return alarm;
        }
        return null;
    }

    static Calendar at(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /** The time rounded down to its minute. */
    static Calendar minute(long time) {
        // Seconds and milliseconds are zeroed so the expected time can equal an alarm trigger time
        // exactly, which the boot test requires of whole-minute reminders.
        Calendar calendar = at(time);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    static int chipDrawable(Dialog dialog, int position) {
        RecyclerView days = dialog.findViewById(R.id.ondays);
        // Returns the drawable resource the chip's background was built from; selected and
        // unselected chips use different resources.
        return shadowOf(days.findViewHolderForAdapterPosition(position).itemView.getBackground()).getCreatedFromResId();
    }

    @Test
    public void reminderIsScheduledFiresAndIsEditedAndDeleted() {
        NotificationActivity activity = start(NotificationActivity.class);
        click(described(activity, "Add reminder"));
        Dialog dialog = latestDialog();
        type(dialog, R.id.name, "Pills");
        // The time field opens a time picker; set to 7:30 and confirmed, it fills the reminder's
        // time.
        click(dialog.findViewById(R.id.time));
        TimePickerDialog timePicker = (TimePickerDialog) latestDialog();
        timePicker.updateTime(7, 30);
        click(timePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(dialog.findViewById(R.id.save));
        assertEquals(1, db().notificationsDao().getAll().size());
        String id = db().notificationsDao().getAll().get(0).getNotificationsTable().getId();
        assertEquals(1, listCount(activity));

        ScheduledAlarm alarm = reminderAlarm(id);
        long now = System.currentTimeMillis();
        // An every-day reminder is due at its next 7:30: strictly after now and at most one day
        // ahead.
        assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
        assertEquals(7, at(alarm.triggerAtTime).get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at(alarm.triggerAtTime).get(Calendar.MINUTE));
        // Firing delivers the pending intent; settle lets the receiver post its notification
        // before it is read.
        shadowOf(alarms()).fireAlarm(alarm);
        settle();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // The posted notification's text is the reminder name.
        assertEquals("Pills", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Edit: Mondays only (the second day chip); the alarm moves to the next Monday at 7:30.
        click(row(activity, 0));
        dialog = latestDialog();
        // Switches the reminder from every day to chosen days, so the day chips take effect.
        click(dialog.findViewById(R.id.certainDay));
        click(((RecyclerView) dialog.findViewById(R.id.ondays)).findViewHolderForAdapterPosition(1).itemView);
        click(dialog.findViewById(R.id.save));
        // Chip position 1 is stored as "2", Calendar.MONDAY's value, so the stored day is a
        // Calendar day-of-week number, as saveReminder also assumes.
        assertEquals("2", db().notificationsDao().getAll().get(0).getDays());
        // The trigger moves to a Monday and keeps the 7:30 clock time.
        Calendar monday = at(reminderAlarm(id).triggerAtTime);
        assertEquals(Calendar.MONDAY, monday.get(Calendar.DAY_OF_WEEK));
        assertEquals(7, monday.get(Calendar.HOUR_OF_DAY));

        // Opened again, the dialog shows Monday chosen and Sunday not; then the reminder is deleted.
        click(row(activity, 0));
        dialog = latestDialog();
        assertEquals(R.drawable.days_selected, chipDrawable(dialog, 1));
        assertEquals(R.drawable.days_unselected, chipDrawable(dialog, 0));
        deleteAndConfirm(dialog);
        assertTrue(db().notificationsDao().getAll().isEmpty());
        assertEquals(0, listCount(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.defaultMsg).getVisibility());
        // Deletion also cancels the alarm, so no scheduled alarm carries the id any more.
        assertNull(reminderAlarm(id));
        // An alarm that was already on its way for the deleted reminder does not crash the receiver.
        new AlarmReceiver().onReceive(activity, new Intent().putExtra("alarmRequestCode", AlarmUtill.REQUEST_REMINDER).putExtra("alarmId", id));
    }

    static void saveReminder(String id, Calendar time, int day) {
        // Name and id are the same string; the time in millis carries the reminder's clock time.
        NotificationsTable table = new NotificationsTable(id, id, time.getTimeInMillis());
        // Day 0 means every day; any other value is a Calendar day-of-week kept as one
        // NotificationDays row.
        table.setEveryDay(day == 0);
        db().notificationsDao().insert(table);
        if (day != 0)
            db().notificationsDaysDao().insert(new NotificationDays(id, day));
    }

    @Test
    public void afterBootEachReminderIsDueAtItsNextTimeOnItsDays() {
        long now = System.currentTimeMillis();
        // Both are two minutes from now on a whole minute: at Tuesday 10:00:30, soon is Tuesday
        // 10:02 and passed is Tuesday 09:58, already over.
        Calendar soon = minute(now + 2 * 60000);
        Calendar passed = minute(now - 2 * 60000);
        Calendar inTwoDays = (Calendar) soon.clone();
        inTwoDays.add(Calendar.DATE, 2);
        saveReminder("soon", soon, 0);
        saveReminder("passed", passed, 0);
        // The weekday reminder has soon's clock time on the weekday two days ahead, Thursday in
        // that example, so its next run is exactly inTwoDays.
        saveReminder("weekday", soon, inTwoDays.get(Calendar.DAY_OF_WEEK));

        // Calls the boot receiver directly, with the reminders already stored, to run its
        // rescheduling.
        new BootReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Still ahead today: today; already passed: tomorrow; a chosen weekday: the next such day.
        assertEquals(soon.getTimeInMillis(), reminderAlarm("soon").triggerAtTime);
        passed.add(Calendar.DATE, 1);
        // passed is due tomorrow at the same clock time, Wednesday 09:58 in the example.
        assertEquals(passed.getTimeInMillis(), reminderAlarm("passed").triggerAtTime);
        assertEquals(inTwoDays.getTimeInMillis(), reminderAlarm("weekday").triggerAtTime);
    }
}
