package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis: an AxisBase that may also draw a line at zero.
 */
public class YAxis extends AxisBase {

    private boolean mDrawZeroLine = false;

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }
}
