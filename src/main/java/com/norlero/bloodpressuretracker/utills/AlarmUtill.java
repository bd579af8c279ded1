package com.norlero.bloodpressuretracker.utills;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import com.norlero.bloodpressuretracker.model.NotificationsData;
import com.norlero.bloodpressuretracker.model.NotificationsTable;
import com.norlero.bloodpressuretracker.receiver.AlarmReceiver;
import com.norlero.bloodpressuretracker.room.AppDataBase;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Schedules the saved reminders with AlarmManager as broadcasts to AlarmReceiver: each reminder
 * (code 101) at its next time, plus a daily (106) and a six-hourly (124) wake-up that schedule
 * them again, since every reminder alarm fires once.
 */
public class AlarmUtill {
    public static final int REQUEST_REMINDER = 101;
    public static final int REQUEST_24_HOUR = 106;
    public static final int REQUEST_6_HOUR = 124;
    private static final String PREF = "alarmPref";
    private static final String SCHEDULED_IDS = "scheduledIds";

    /**
     * Called after any change to the reminders and after boot: schedules them all and starts both
     * wake-ups.
     */
    public static void setAllAlarm(Context context) {
        remind24(context);
        remind6hour(context);
    }

    /**
     * Schedules every saved reminder at its next time and cancels those of reminders that are gone.
     * Days are stored as dayId 1 to 7, Calendar's DAY_OF_WEEK (1 is Sunday).
     */
    public static void setAllAlarmList(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);
        Set<String> oldIds = prefs.getStringSet(SCHEDULED_IDS, new HashSet<>());
        Set<String> newIds = new HashSet<>();
        List<NotificationsData> list = AppDataBase.getAppDatabase(context).notificationsDao().getAll();
        long now = System.currentTimeMillis();
        for (NotificationsData data : list) {
            NotificationsTable table = data.getNotificationsTable();
            long next = nextTime(table.getTime(), table.isEveryDay(), data.getDays(), now);
            if (next > 0) {
                schedule(context, next, reminderIntent(context, table.getId(), next, PendingIntent.FLAG_UPDATE_CURRENT));
                newIds.add(table.getId());
            }
        }
        for (String id : oldIds) {
            if (!newIds.contains(id)) {
                PendingIntent old = reminderIntent(context, id, 0, PendingIntent.FLAG_NO_CREATE);
                if (old != null) {
                    alarmManager(context).cancel(old);
                    old.cancel();
                }
            }
        }
        prefs.edit().putStringSet(SCHEDULED_IDS, newIds).apply();
    }

    /**
     * Schedules all reminders and sets the daily wake-up for the next midnight.
     */
    public static void remind24(Context context) {
        setAllAlarmList(context);
        Calendar midnight = RecordFilter.clearTimes(Calendar.getInstance());
        midnight.add(Calendar.DATE, 1);
        schedule(context, midnight.getTimeInMillis(), wakeIntent(context, REQUEST_24_HOUR, midnight.getTimeInMillis()));
    }

    /**
     * Sets the next six-hourly wake-up.
     */
    public static void remind6hour(Context context) {
        long time = System.currentTimeMillis() + 6 * AlarmManager.INTERVAL_HOUR;
        schedule(context, time, wakeIntent(context, REQUEST_6_HOUR, time));
    }

    /**
     * The reminder's hour and minute today if still ahead, else the next day on which it is due;
     * 0 when it is due on no day.
     */
    static long nextTime(long time, boolean everyDay, String days, long now) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(time);
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(now);
        next.set(Calendar.HOUR_OF_DAY, at.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, at.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        String dayList = "," + (days == null ? "" : days.replace(" ", "")) + ",";
        for (int i = 0; i <= 7; i++) {
            if (next.getTimeInMillis() > now
                    && (everyDay || dayList.contains("," + next.get(Calendar.DAY_OF_WEEK) + ",")))
                return next.getTimeInMillis();
            next.add(Calendar.DATE, 1);
        }
        return 0;
    }

    private static PendingIntent reminderIntent(Context context, String id, long time, int flag) {
        Intent intent = new Intent(context, AlarmReceiver.class)
                // The data keeps one PendingIntent per reminder, so each can be replaced or
                // cancelled alone.
                .setData(Uri.parse("reminder://" + Uri.encode(id)))
                .putExtra("alarmRequestCode", REQUEST_REMINDER)
                .putExtra("alarmId", id)
                .putExtra("alarmTime", time);
        return PendingIntent.getBroadcast(context, REQUEST_REMINDER, intent, flag | PendingIntent.FLAG_IMMUTABLE);
    }

    private static PendingIntent wakeIntent(Context context, int code, long time) {
        Intent intent = new Intent(context, AlarmReceiver.class)
                .putExtra("alarmRequestCode", code)
                .putExtra("alarmTime", time);
        return PendingIntent.getBroadcast(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Exact and allowed while idle where the system lets the app; otherwise an inexact alarm.
     */
    private static void schedule(Context context, long time, PendingIntent intent) {
        AlarmManager manager = alarmManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !manager.canScheduleExactAlarms()) {
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent);
        } else {
            manager.setExact(AlarmManager.RTC_WAKEUP, time, intent);
        }
    }
}
