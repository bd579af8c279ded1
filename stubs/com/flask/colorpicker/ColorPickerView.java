package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

/**
 * Stand-in for the colour picker library's ColorPickerView: a grid of `density` swatches with
 * hues spaced around the colour wheel. Tapping a swatch selects it (dark outline) and tells the
 * listener; the first swatch starts selected.
 */
public class ColorPickerView extends GridLayout {

    /** FLOWER: the wheel's colours as separate swatches. */
    public enum WHEEL_TYPE { FLOWER }

    private final Integer[] colors;
    private final View[] swatches;
    private int selected = 0;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context, int density) {
        super(context);
        int count = Math.max(1, density);
        float dp = context.getResources().getDisplayMetrics().density;
        int size = (int) (48 * dp), margin = (int) (6 * dp);
        setColumnCount((int) Math.ceil(Math.sqrt(count)));
        setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        colors = new Integer[count];
        swatches = new View[count];
        for (int i = 0; i < count; i++) {
            colors[i] = Color.HSVToColor(new float[]{360f * i / count, 0.85f, 0.95f});
            final int index = i;
            swatches[i] = new View(context);
            swatches[i].setOnClickListener(v -> select(index));
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setMargins(margin, margin, margin, margin);
            addView(swatches[i], lp);
        }
        select(0);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /** Marks swatch index as the selection and tells the listener. */
    public void select(int index) {
        selected = index;
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < swatches.length; i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(colors[i]);
            d.setStroke((int) ((i == index ? 4 : 1) * dp), i == index ? Color.DKGRAY : Color.LTGRAY);
            swatches[i].setBackground(d);
        }
        if (listener != null)
            listener.onColorSelected(colors[index]);
    }

    public int getSelectedColor() {
        return colors[selected];
    }

    public Integer[] getAllColors() {
        return colors;
    }
}
