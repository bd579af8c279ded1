/*
 * Shows a full-screen splash with the app version for 3000 ms and then sends the user to the main
 * screen or, until the terms are accepted, to the disclosure screen. On the first run it first
 * inserts the default lists on a background task and records that in preferences, so later starts
 * only wait.
 */
package com.norlero.bloodpressuretracker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.cinterface.OnAsyncBackground;
import com.norlero.bloodpressuretracker.room.AppDataBase;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.BackgroundAsync;

public class SplashActivity extends AppCompatActivity {
    private Context context;
    private AppDataBase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        // Window features must be requested before content is set, so the no-title and full-screen
        // flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        db = AppDataBase.getAppDatabase(context);
        // An error while setting up the layout or version text is printed, and the start-up flow
        // below still runs.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);
            TextView versionApp = findViewById(R.id.versionApp);
            versionApp.setText(AppConstants.getVersion(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flag is set only in onPostExecute, after the insert finishes, so a start cut off
        // mid-insert will try the insert again next time.
        if (!AppPrefrences.isDefaultInserted(context)) {
            insertDefaultDataList();
        } else {
            // Fixed 3000 ms pause before leaving the splash.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openMainActivity();
                }
            }, 3000);
        }
    }

    private void insertDefaultDataList() {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                AppConstants.insertDefaultList(SplashActivity.this);
            }

            @Override
            public void onPostExecute() {
                AppPrefrences.setDefaultInserted(context, true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openMainActivity();
                    }
                }, 3000);
            }
        }).execute();
    }

    private void openMainActivity() {
        try {
            // Users who have not accepted the terms go to PressureDisclosure; the others go to
            // MainActivity.
            if (AppPrefrences.IsTermsAccept(context)) {
                if(!AppPrefrences.isFirstLaunch(context)){
                    startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            } else {
                startActivity(new Intent(this, PressureDisclosure.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            // finish removes the splash so Back does not return to it.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
