/*
 * Callback contract where the positive action returns a FilterModel and the negative action passes
 * nothing.
 */
package com.norlero.bloodpressuretracker.cinterface;

import com.norlero.bloodpressuretracker.model.FilterModel;

public interface FilterDialogClick {
    void onPositiveClick(FilterModel filterModel);

    void onNegetiveClick();
}
