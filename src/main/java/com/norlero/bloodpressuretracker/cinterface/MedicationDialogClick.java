/*
 * Callback contract to save a Medications object at a position, or to delete one.
 */
package com.norlero.bloodpressuretracker.cinterface;

import com.norlero.bloodpressuretracker.model.Medications;

public interface MedicationDialogClick {
    void onSaveClick(int position, Medications medications);
    void onDeleteClick(Medications medications);
}
