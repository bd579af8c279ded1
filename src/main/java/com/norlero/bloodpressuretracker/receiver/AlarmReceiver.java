/*
 * Broadcast receiver for alarms registered through AlarmUtill; the alarm's request code is read
 * from the "alarmRequestCode" extra. For a reminder it loads the NotificationsData named by the
 * "alarmId" extra from the Room database and posts a notification that opens SplashActivity. The
 * 24-hour and 6-hour codes instead call back into AlarmUtill to schedule further alarms. The code
 * and notification fields are overwritten on each broadcast and hold no state between calls.
 */
package com.norlero.bloodpressuretracker.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.SplashActivity;
import com.norlero.bloodpressuretracker.model.NotificationsData;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.AlarmUtill;

/**
 * Dispatches on the alarmRequestCode extra. REQUEST_REMINDER shows a reminder notification,
 * REQUEST_24_HOUR and REQUEST_6_HOUR reschedule through AlarmUtill, and other codes are ignored.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String NOTIFICATION_CHANNEL_ID = "com.norlero.bloodpressuretracker";

    int code = 0;

    public AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields 0, which then falls through the branches below unless a request
        // code constant equals 0.
        code = intent.getIntExtra("alarmRequestCode", 0);
        intent.getLongExtra("alarmTime", 0);
        Log.i("onReceive", "onReceive: "+ code);
        if (code == AlarmUtill.REQUEST_REMINDER) {
            String alarmId = intent.getStringExtra("alarmId");
            // data is null when no notification row matches alarmId; the log line and
            // setNotification both handle that case.
            NotificationsData data = AppDataBase.getAppDatabase(context).notificationsDao().getNotificationData(alarmId);
            Log.i("onReceive", "onReceive:alarmId  "+ (data != null ? data.getNotificationsTable().getName() : null));
            setNotification(context, data);
        }  else if (code == AlarmUtill.REQUEST_24_HOUR) {
            AlarmUtill.remind24(context);

        }else if (code == AlarmUtill.REQUEST_6_HOUR) {
            // The 6-hour branch schedules its next run and also re-registers every stored reminder
            // alarm.
            AlarmUtill.remind6hour(context);
            AlarmUtill.setAllAlarmList(context);

        }
    }

    /**
     * notif_code is 0 throughout the code shown, so each reminder replaces the previous
     * notification and the SplashActivity extra is always 0.
     */
    int notif_code = 0;
    String notifyMsg = "";
    Notification.Builder mNotifyBuilder;

    private void setNotification(Context mContext, NotificationsData data) {
        NotificationManager mNotifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent task = new Intent(mContext, SplashActivity.class);
        // Cleared first so that a reminder without stored data shows empty text rather than an
        // earlier message.
        notifyMsg = "";
        if (data != null)
            notifyMsg = data.getNotificationsTable().getName();
        task.putExtra("taskid", notif_code);
        task.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for all reminders and
        // updates its extras on each call.
        PendingIntent intent = PendingIntent.getActivity(mContext, 0, task, PendingIntent.FLAG_UPDATE_CURRENT);

        // Android O and later require a channel; creating a channel that already exists with this
        // id does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW posts without sound, whereas the pre-O branch below asks for high
            // priority and default vibration.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "TaskCompleted", importance);
            mChannel.setLightColor(Color.BLUE); /*Set notification light color to blue */
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotifyManager.createNotificationChannel(mChannel);
            mNotifyBuilder = new Notification.Builder(mContext, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(mContext.getString(R.string.app_name))
                    .setContentText(notifyMsg)
                    .setAutoCancel(true)
                    .setContentIntent(intent)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher));

        } else {
            mNotifyBuilder = new Notification.Builder(mContext)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(mContext.getString(R.string.app_name)).setContentText(notifyMsg)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_VIBRATE).setAutoCancel(true).setContentIntent(intent)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher));
        }
        // Issue the notification.
        mNotifyManager.notify(notif_code, mNotifyBuilder.build());
    }
}
