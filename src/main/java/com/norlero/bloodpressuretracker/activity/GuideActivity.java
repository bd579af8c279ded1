/*
 * Shows the static guide screen by inflating activity_guide; the activity holds no state or logic
 * of its own.
 */
package com.norlero.bloodpressuretracker.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.bloodpressuretracker.R;

public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
    }
}
