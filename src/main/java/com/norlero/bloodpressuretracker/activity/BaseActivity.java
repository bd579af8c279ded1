/*
 * Gives screens a fixed startup order: onCreate runs setBinding, tries to paint the action bar,
 * then calls setToolbar and init. Subclasses therefore set their content view before the later
 * steps read views. Up navigation calls onBackPressed only after setToolbarBack(true).
 */
package com.norlero.bloodpressuretracker.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.norlero.bloodpressuretracker.R;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    boolean toolbarBack = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding();
        try {
            // Failures are printed and swallowed so that onCreate still reaches setToolbar and
            // init.
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_main));
        }catch (Exception e){
            e.printStackTrace();
        }
        setToolbar();
        init();
    }


    public void setToolbarBack(boolean toolbarBack) {
        try {
            this.toolbarBack = toolbarBack;
            // Only true touches the action bar; passing false does not hide an arrow already
            // shown.
            if (toolbarBack) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(toolbarBack);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The superclass result is returned whether or not onBackPressed ran.
        if (toolbarBack)
            onBackPressed();
        return super.onSupportNavigateUp();
    }

    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }


    public abstract void setBinding();

    public abstract void init();

    public abstract void setToolbar();
}
