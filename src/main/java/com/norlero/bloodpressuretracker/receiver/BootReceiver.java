/*
 * Re-registers all alarms through AlarmUtill.setAllAlarm when the device finishes booting, the
 * system clock is changed, or this app is replaced by an update. Broadcasts with a null intent, a
 * null or empty action, or any other action are ignored.
 */
package com.norlero.bloodpressuretracker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norlero.bloodpressuretracker.utills.AlarmUtill;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null && !action.isEmpty()) {
                // Alarms held by AlarmManager are lost on reboot, and a clock change can move
                // their intended times, so each case rebuilds the full set.
                switch (action) {
                    case Intent.ACTION_BOOT_COMPLETED:
                        AlarmUtill.setAllAlarm(context);
                        break;
                    case Intent.ACTION_TIME_CHANGED:
                        AlarmUtill.setAllAlarm(context);
                        break;
                    case Intent.ACTION_MY_PACKAGE_REPLACED:
                        AlarmUtill.setAllAlarm(context);
                }
            }
        }
    }

    private void setAlarm(final Context context) {

    }
}
