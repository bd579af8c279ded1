/*
 * Builds the disclosure screen in code rather than from a layout file. It is a vertical column
 * with the disclosure text and a full-width Accept button, wrapped in a ScrollView. The accept
 * handler stores the flag before starting MainActivity and finishing, so Back does not lead to
 * this screen again.
 */
package com.norlero.bloodpressuretracker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.Constants;

/**
 * Shows the data-use disclosure until the user accepts it; accepting is stored and opens the main
 * screen.
 */
public class PressureDisclosure extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16dp to pixels, which is 32 px at density 2.0. The value is used for the column
        // padding and the gap above the button.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        TextView description = new TextView(this);
        description.setText(Constants.DISCLOSURE_DIALOG_DESC);
        description.setTextSize(16);

        Button accept = new Button(this);
        accept.setText("Accept");
        accept.setOnClickListener(view -> {
            AppPrefrences.setIsTermsAccept(this, true);
            // CLEAR_TOP: if MainActivity is already in the task, the activities above it are
            // cleared.
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(description);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = padding;
        layout.addView(accept, buttonParams);

        ScrollView scrollView = new ScrollView(this);
        // A ScrollView takes a single child, so the whole column goes in as one view, and long
        // disclosure text scrolls.
        scrollView.addView(layout);
        setContentView(scrollView);
    }
}
