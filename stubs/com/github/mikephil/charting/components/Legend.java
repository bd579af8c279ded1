package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend: the form drawn beside each data set's label and whether
 * entries wrap onto further lines when they do not fit the width.
 */
public class Legend extends ComponentBase {

    /** DEFAULT draws a filled square. */
    public enum LegendForm { DEFAULT }

    private LegendForm mForm = LegendForm.DEFAULT;
    private boolean mWordWrapEnabled = false;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendForm getForm() {
        return mForm;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }
}
