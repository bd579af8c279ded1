/*
 * Callback contract where the positive action returns the selected Tags as a list and the negative
 * action passes nothing.
 */
package com.norlero.bloodpressuretracker.cinterface;

import com.norlero.bloodpressuretracker.model.Tags;

import java.util.ArrayList;

public interface TagSelectDialogClick {
    void onPositiveClick(ArrayList<Tags> selTag);

    void onNegetiveClick();
}
