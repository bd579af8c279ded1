/*
 * Wraps a non-cancelable dialog with a message line that is shown during backup, restore, listing
 * and Drive work. An isShowing flag makes repeated showDialog calls harmless, and dismissDialog
 * clears the flag only when it actually dismisses.
 */
package com.norlero.bloodpressuretracker.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.norlero.bloodpressuretracker.R;

import java.lang.ref.WeakReference;

public class BackupRestoreProgress {

    private Dialog progressDialog = null;

    boolean isShowing=false;
    Activity activity;
    WeakReference<Activity> weakReference;
    TextView textView;

    public BackupRestoreProgress(Activity activity) {
        progressDialog = new Dialog(activity);
        this.activity=activity;
        weakReference=new WeakReference<>(this.activity);
        progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        textView=progressDialog.findViewById(R.id.message);
        progressDialog.setCancelable(false);
    }


    public void showDialog() {
        if (progressDialog != null && !isShowing) {
            progressDialog.show();
            isShowing=true;
        }
    }

    public void dismissDialog() {

        if (progressDialog != null && progressDialog.isShowing() && weakReference.get()!=null) {
            progressDialog.dismiss();
            isShowing=false;
        }
    }

    public void setMessage(String message)
    {
        // The text can be set before showDialog and stays for the next time the dialog is shown.
        textView.setText(message);
    }

    public boolean isShowing()
    {
        return isShowing;
    }

}
