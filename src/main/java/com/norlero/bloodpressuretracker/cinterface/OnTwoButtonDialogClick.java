/*
 * Callback contract with one method for OK and one for cancel.
 */
package com.norlero.bloodpressuretracker.cinterface;

public interface OnTwoButtonDialogClick {
    void onOk();

    void onCancel();
}
