package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's Transformer: maps values of the visible x window and the axis
 * y range onto the pixels of the view port's content rectangle.
 */
public class Transformer {

    private final ViewPortHandler mViewPortHandler;
    private float mXMin, mYMin, mScaleX = 1f, mScaleY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** xMin..xMin+xRange spans the content width, yMin..yMin+yRange its height (upwards). */
    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        mYMin = yMin;
        mScaleX = xRange <= 0 ? 1f : (mViewPortHandler.contentRight() - mViewPortHandler.contentLeft()) / xRange;
        mScaleY = yRange <= 0 ? 1f : (mViewPortHandler.contentBottom() - mViewPortHandler.contentTop()) / yRange;
    }

    /** Turns pairs (x, y) of values into pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - mXMin) * mScaleX;
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - mYMin) * mScaleY;
        }
    }

    /** The value width of one pixel along x. */
    public float pixelsToXValue(float px) {
        return px / mScaleX;
    }
}
