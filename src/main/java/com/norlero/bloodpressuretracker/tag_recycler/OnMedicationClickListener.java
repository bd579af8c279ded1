package com.norlero.bloodpressuretracker.tag_recycler;

import com.norlero.bloodpressuretracker.model.Medications;

/**
 * Taps on a MedicatonView: a chip (its position in the view), the add chip, or a chip's delete
 * mark.
 */
public interface OnMedicationClickListener {
    void onTagClick(Medications value, int position);

    void onTagAddClick();

    void onTagDeleted(MedicatonView view, Medications tag, int position);
}
