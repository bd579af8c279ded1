/*
 * Extends LineChart to shade a horizontal band between two left-axis values behind the plotted
 * data. Callers set pressure1Values to a two-element array and keep has1 true, and clearData turns
 * the band off. onDraw fills the band across the content area, then calls LineChart's own drawing
 * so the lines appear over it.
 */
package com.norlero.bloodpressuretracker.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.norlero.bloodpressuretracker.R;

public class DetailLineChart extends LineChart {

    public boolean has1 = true;
    public float[] pressure1Values = null;

    public DetailLineChart(Context context) {
        super(context);
    }

    public DetailLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void clearData() {
        pressure1Values = null;
        has1 = false;
    }

    @Override
    protected void init() {
        super.init();

        paint1 = new Paint();
        paint1.setStyle(Paint.Style.FILL);
        paint1.setColor(ContextCompat.getColor(getContext(), (R.color.chartSugarLimitColor)));



        mAxisLabelPaint = new Paint();

        mAxisLabelPaint.setColor(ContextCompat.getColor(getContext(), R.color.textBody));
    }

    protected Paint paint1;

    float[] pts = new float[4];

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Shade the band between the two limit values across the content area
            if(has1 && pressure1Values!=null && pressure1Values.length==2) {
                // Only the y slots are filled, and the x slots are ignored because the rectangle
                // spans contentLeft to contentRight.
                pts[1] = pressure1Values[0];
                pts[3] = pressure1Values[1];

                // Converts pts in place from axis values to pixels, so pts[1] and pts[3] become
                // screen y positions.
                mLeftAxisTransformer.pointValuesToPixel(pts);
                canvas.drawRect(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[3], paint1);



            }
            super.onDraw(canvas);

        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Paint mAxisLabelPaint;

}
