/*
 * Fits Medications into the chip layout: each chip shows the item's medication name in its saved
 * colour, and taps on a chip, its delete mark or the add chip are passed to the
 * OnMedicationClickListener, if one is set.
 */
package com.norlero.bloodpressuretracker.tag_recycler;

import android.content.Context;
import android.util.AttributeSet;

import com.norlero.bloodpressuretracker.model.Medications;

/**
 * Shows medications as coloured chips ("name X dosage") in wrapping rows.
 */
public class MedicatonView extends ChipLayout<Medications> {
    private OnMedicationClickListener listener;

    public MedicatonView(Context context) {
        this(context, null);
    }

    public MedicatonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The base layout builds no chips by itself, so this draws the start state: no items with
        // edit mode on shows only the add chip.
        refresh();
    }

    public void setOnTagClickListener(OnMedicationClickListener listener) {
        this.listener = listener;
    }

    @Override
    String getText(Medications item) {
        return item.getMedicationName();
    }

    @Override
    int getColor(Medications item) {
        return item.getColor();
    }

    @Override
    void onChipClick(Medications item, int position) {
        // With no listener set, taps on chips are ignored.
        if (listener != null)
            listener.onTagClick(item, position);
    }

    @Override
    void onChipDeleted(Medications item, int position) {
        if (listener != null)
            listener.onTagDeleted(this, item, position);
    }

    @Override
    void onAddClick() {
        if (listener != null)
            listener.onTagAddClick();
    }
}
