package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Stand-in for MPAndroidChart's ValueFormatter: turns an axis or entry value into its label.
 * The default shows up to two decimals without trailing zeros; the app overrides
 * getFormattedValue.
 */
public class ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("#,##0.##");

    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
