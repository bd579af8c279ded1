/*
 * Unlike MPAndroidChart's LineChart, this stub never draws the description text or the axes' limit
 * lines, and a tap highlights no value.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart: a View that draws its LineData's sets as lines in a
 * content rectangle, with y labels left (and right when enabled), x labels below, grid lines and
 * the legend under them. At most setVisibleXRangeMaximum x values show at once; a drag moves
 * that window. Before each draw the view port and the left-axis transformer are laid out, so a
 * subclass may map values to pixels in onDraw before calling super.
 */
public class LineChart extends View {

    protected LineData mData;
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Legend mLegend;
    protected Description mDescription;
    protected ViewPortHandler mViewPortHandler;
    protected Transformer mLeftAxisTransformer;

    protected boolean mDrawGridBackground = false;
    protected boolean mTouchEnabled = true;
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoom = false;

    private float mVisibleXRange = Float.MAX_VALUE;
    /** Left end of the visible x window; clamped to the data when laid out. */
    private float mViewX = -Float.MAX_VALUE;
    private float mLastTouchX;
    private float mLegendHeight;
    private float mDensity;
    private Paint mPaint;
    private Paint mTextPaint;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Creates the components; runs from the constructor. */
    protected void init() {
        mDensity = getResources().getDisplayMetrics().density;
        mXAxis = new XAxis();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
        mLegend = new Legend();
        mDescription = new Description();
        mViewPortHandler = new ViewPortHandler();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    /** The range is read from the data at each draw, so a redraw shows the change. */
    public void notifyDataSetChanged() {
        // Here the redraw shows the change at once; MPAndroidChart's notifyDataSetChanged
        // recalculates without redrawing, so its callers follow it with invalidate.
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        // This flag and the pinch-zoom one are kept but never read, so this chart cannot zoom,
        // whereas MPAndroidChart scales on pinch and double tap when they are on.
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRange = maxXRange;
        invalidate();
    }

    /** Puts the left edge of the visible window at xValue (as far as the data allows). */
    public void moveViewToX(float xValue) {
        mViewX = xValue;
        invalidate();
    }

    /** Back to the start of the data. */
    public void fitScreen() {
        mViewX = -Float.MAX_VALUE;
        invalidate();
    }

    private boolean hasData() {
        return mData != null && !mData.isEmpty();
    }

    private float px(float dp) {
        return dp * mDensity;
    }

    /** {left end, width} of the visible x window. */
    private float[] xWindow() {
        float min = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin();
        float max = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax();
        if (max - min <= 0) {
            min -= 1;
            max += 1;
        }
        float width = Math.min(max - min, mVisibleXRange);
        mViewX = Math.max(min, Math.min(max - width, mViewX));
        return new float[]{mViewX, width};
    }

    /** {min, range} of a y axis: its set bounds, else the data's with 10% space on each side. */
    private float[] yRange(YAxis axis) {
        float min = mData.getYMin(), max = mData.getYMax();
        float space = (max - min) * 0.1f;
        min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - space;
        max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + space;
        if (max - min <= 0) {
            min -= 1;
            max += 1;
        }
        return new float[]{min, max - min};
    }

    /** About six label values over min..min+range, at a 1/2/5 step no finer than granularity. */
    private List<Float> labels(AxisBase axis, float min, float range) {
        List<Float> out = new ArrayList<>();
        double raw = range / 6.0;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw / mag <= 1 ? mag : raw / mag <= 2 ? 2 * mag : raw / mag <= 5 ? 5 * mag : 10 * mag;
        if (axis.isGranularityEnabled() && step < axis.getGranularity())
            step = axis.getGranularity();
        double first = Math.ceil(min / step) * step;
        for (int i = 0; first + i * step <= min + range + step * 1e-4 && i < 100; i++)
            out.add((float) (first + i * step));
        return out;
    }

    private Paint textPaint(ComponentBase c, Paint.Align align) {
        mTextPaint.setTypeface(c.getTypeface());
        mTextPaint.setTextSize(px(c.getTextSize()));
        mTextPaint.setColor(c.getTextColor());
        mTextPaint.setTextAlign(align);
        return mTextPaint;
    }

    private float widestLabel(YAxis axis) {
        float[] r = yRange(axis);
        Paint p = textPaint(axis, Paint.Align.LEFT);
        float w = 0;
        for (float v : labels(axis, r[0], r[1]))
            w = Math.max(w, p.measureText(axis.getValueFormatter().getFormattedValue(v)));
        return w;
    }

    /** Sets the content rectangle from the label and legend sizes, and the transformer from the ranges. */
    private void prepare() {
        float pad = px(8), left = pad, top = px(16), right = pad * 2, bottom = pad;
        if (hasData()) {
            if (mAxisLeft.isEnabled())
                left += widestLabel(mAxisLeft) + pad / 2;
            if (mAxisRight.isEnabled())
                right += widestLabel(mAxisRight) + pad / 2;
            if (mXAxis.isEnabled()) {
                Paint p = textPaint(mXAxis, Paint.Align.CENTER);
                bottom += p.descent() - p.ascent() + pad / 2;
            }
            mLegendHeight = mLegend.isEnabled() ? legend(null, 0) : 0;
            bottom += mLegendHeight;
        }
        mViewPortHandler.restrainViewPort(getWidth(), getHeight(), left, top, right, bottom);
        if (hasData()) {
            float[] x = xWindow(), y = yRange(mAxisLeft);
            mLeftAxisTransformer.prepareMatrixValuePx(x[0], x[1], y[0], y[1]);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        prepare();
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasData()) {
            Paint p = textPaint(mDescription, Paint.Align.CENTER);
            p.setTextSize(px(12));
            p.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, p);
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, mPaint);
        }
        if (mAxisLeft.isEnabled())
            drawYAxis(canvas, mAxisLeft, true);
        if (mAxisRight.isEnabled())
            drawYAxis(canvas, mAxisRight, false);
        if (mXAxis.isEnabled())
            drawXAxis(canvas);
        canvas.save();
        canvas.clipRect(c.left - px(6), 0, c.right + px(6), c.bottom);
        for (ILineDataSet set : mData.getDataSets())
            if (set.isVisible() && !set.getValues().isEmpty())
                drawDataSet(canvas, set);
        canvas.restore();
        if (mLegend.isEnabled())
            legend(canvas, getHeight() - px(8) - mLegendHeight);
    }

    private void gridPaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(px(1));
        mPaint.setColor(Color.rgb(220, 220, 220));
        mPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void axisLinePaint() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(px(1));
        mPaint.setColor(Color.GRAY);
        mPaint.setPathEffect(null);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        RectF c = mViewPortHandler.getContentRect();
        float[] r = yRange(axis);
        for (float v : labels(axis, r[0], r[1])) {
            float y = c.bottom - (v - r[0]) / r[1] * c.height();
            // Grid lines are drawn for the left axis only; in MPAndroidChart the right axis draws
            // its own grid lines as well unless they are switched off.
            if (left) {
                gridPaint(axis);
                canvas.drawLine(c.left, y, c.right, y, mPaint);
            }
            Paint p = textPaint(axis, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v), left ? c.left - px(4) : c.right + px(4),
                    y - (p.ascent() + p.descent()) / 2, p);
        }
        axisLinePaint();
        canvas.drawLine(left ? c.left : c.right, c.top, left ? c.left : c.right, c.bottom, mPaint);
        if (axis.isDrawZeroLineEnabled() && r[0] < 0 && r[0] + r[1] > 0) {
            float y = c.bottom + r[0] / r[1] * c.height();
            canvas.drawLine(c.left, y, c.right, y, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        float[] w = xWindow();
        Paint p = textPaint(mXAxis, Paint.Align.CENTER);
        float baseline = c.bottom + px(4) - p.ascent();
        for (float v : labels(mXAxis, w[0], w[1])) {
            float x = c.left + (v - w[0]) / w[1] * c.width();
            gridPaint(mXAxis);
            canvas.drawLine(x, c.top, x, c.bottom, mPaint);
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(v), x, baseline, p);
        }
        axisLinePaint();
        canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mPaint);
    }

    /** Line (curved for HORIZONTAL_BEZIER), fill under it, circles and value labels of one set. */
    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<Entry> entries = set.getValues();
        float[] pts = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            pts[2 * i] = entries.get(i).getX();
            pts[2 * i + 1] = entries.get(i).getY();
        }
        mLeftAxisTransformer.pointValuesToPixel(pts);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float cx = (pts[i - 2] + pts[i]) / 2;
                path.cubicTo(cx, pts[i - 1], cx, pts[i + 1], pts[i], pts[i + 1]);
            } else
                path.lineTo(pts[i], pts[i + 1]);
        }
        float bottom = mViewPortHandler.contentBottom();
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(pts[pts.length - 2], bottom);
            fill.lineTo(pts[0], bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setPathEffect(null);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(85);
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(px(set.getLineWidth()));
        mPaint.setColor(set.getColor());
        mPaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(path, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        float radius = px(set.getCircleRadius());
        Paint text = mTextPaint;
        text.setTypeface(null);
        text.setTextSize(px(set.getValueTextSize()));
        text.setColor(Color.BLACK);
        text.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            float x = pts[2 * i], y = pts[2 * i + 1];
            mPaint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, radius, mPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, radius / 2, mPaint);
            }
            if (set.isDrawValuesEnabled())
                canvas.drawText(set.getValueFormatter().getFormattedValue(entries.get(i).getY()), x,
                        y - radius - px(3), text);
        }
    }

    /**
     * Lays out one entry (form square + label) per data set from the left, wrapping onto new rows
     * when word wrap is on; draws them from top when canvas is given. Returns the height used.
     */
    private float legend(Canvas canvas, float top) {
        Paint p = textPaint(mLegend, Paint.Align.LEFT);
        float pad = px(8), rowHeight = Math.max(p.descent() - p.ascent(), px(8)) + px(4);
        float x = pad, y = top;
        for (ILineDataSet set : mData.getDataSets()) {
            float form = px(Float.isNaN(set.getFormSize()) ? 8 : set.getFormSize());
            rowHeight = Math.max(rowHeight, form + px(4));
            float width = form + px(4) + p.measureText(set.getLabel()) + pad;
            if (mLegend.isWordWrapEnabled() && x > pad && x + width > getWidth()) {
                x = pad;
                y += rowHeight;
            }
            if (canvas != null) {
                float mid = y + rowHeight / 2;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, mid - form / 2, x + form, mid + form / 2, mPaint);
                canvas.drawText(set.getLabel(), x + form + px(4), mid - (p.ascent() + p.descent()) / 2, p);
            }
            x += width;
        }
        return y + rowHeight - top;
    }

    /** A drag moves the visible x window when touch and drag are on. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !mDragEnabled || !hasData())
            return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(true);
        // A drag is the only gesture handled here: there is no fling after release, which
        // MPAndroidChart does by default, and no tap or double-tap handling.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mViewX -= mLeftAxisTransformer.pixelsToXValue(event.getX() - mLastTouchX);
            invalidate();
        }
        mLastTouchX = event.getX();
        return true;
    }
}
