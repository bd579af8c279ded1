/*
 * Callback contract with one method for the positive action and one for the negative action.
 */
package com.norlero.bloodpressuretracker.cinterface;

public interface DialogClick {
    void onPositiveClick();
    void onNegetiveClick();
}
