package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart's ViewPortHandler: the content rectangle (where data is drawn)
 * inside the chart view, after the offsets for labels and legend.
 */
public class ViewPortHandler {

    private final RectF mContentRect = new RectF();

    /** Sets the content rectangle from the view size and the offsets on each side. */
    public void restrainViewPort(float width, float height, float offsetLeft, float offsetTop,
                                 float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, width - offsetRight),
                Math.max(offsetTop, height - offsetBottom));
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }
}
