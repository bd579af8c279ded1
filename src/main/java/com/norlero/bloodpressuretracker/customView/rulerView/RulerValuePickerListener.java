package com.norlero.bloodpressuretracker.customView.rulerView;

public interface RulerValuePickerListener {

    /**
     * Called once the value picker has settled on a value.
     */
    void onValueChange(int selectedValue);

    /**
     * Called while the value picker is still scrolling.
     */
    void onIntermediateValueChange(int selectedValue);
}
