package com.norlero.bloodpressuretracker.tag_recycler;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.norlero.bloodpressuretracker.databinding.TagItemViewBinding;
import com.norlero.bloodpressuretracker.utills.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the chip views: lays its chips (tag_item_view) out in rows that wrap, one chip per item,
 * with a delete mark on each chip and an add chip at the end while the view is in edit mode
 * (setIsDeleted).
 */
public abstract class ChipLayout<T> extends ViewGroup {
    final ArrayList<T> items = new ArrayList<>();
    /**
     * Edit mode: chips show the delete mark and an add chip follows them. Layouts that only show
     * chips switch it off with setIsDeleted(false).
     */
    boolean isDeleted = true;

    ChipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    abstract String getText(T item);

    abstract int getColor(T item);

    abstract void onChipClick(T item, int position);

    abstract void onChipDeleted(T item, int position);

    abstract void onAddClick();

    /**
     * Replaces the shown chips with the given list. A null list shows no chips.
     */
    public void addTags(List<T> list) {
        items.clear();
        if (list != null)
            items.addAll(list);
        refresh();
    }

    public void addTag(T item) {
        items.add(item);
        refresh();
    }

    public void remove(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            refresh();
        }
    }

    public void removeAllTags() {
        items.clear();
        refresh();
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
        refresh();
    }

    void refresh() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++)
            addView(makeChip(getText(items.get(i)), resolveColor(getColor(items.get(i))), items.get(i)));
        if (isDeleted)
            addView(makeChip("+", Constants.DEFAULT_TAG_LAYOUT_COLOR, null));
    }

    /**
     * One tag_item_view chip; a null item makes the add chip.
     */
    private View makeChip(String text, int color, T item) {
        TagItemViewBinding chip = TagItemViewBinding.inflate(LayoutInflater.from(getContext()), this, false);
        View root = chip.getRoot();
        root.setBackground(background(color));
        root.setPadding(dp(Constants.DEFAULT_TAG_TEXT_PADDING_LEFT), dp(Constants.DEFAULT_TAG_TEXT_PADDING_TOP),
                dp(Constants.DEFAULT_TAG_TEXT_PADDING_RIGHT), dp(Constants.DEFAULT_TAG_TEXT_PADDING_BOTTOM));
        chip.tvTagItemContain.setText(text);
        chip.tvTagItemContain.setTextColor(Constants.DEFAULT_TAG_TEXT_COLOR);
        chip.tvTagItemContain.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constants.DEFAULT_TAG_TEXT_SIZE);
        chip.tvTagItemContain.setSingleLine(true);
        if (item == null) {
            chip.tvTagItemDelete.setVisibility(GONE);
            root.setOnClickListener(v -> onAddClick());
            return root;
        }
        // The position is read when tapped, so chips removed before this one are accounted for.
        root.setOnClickListener(v -> onChipClick(item, indexOfChild(root)));
        chip.tvTagItemDelete.setVisibility(isDeleted ? VISIBLE : GONE);
        chip.tvTagItemDelete.setText(Constants.DEFAULT_TAG_DELETE_ICON);
        chip.tvTagItemDelete.setTextColor(Constants.DEFAULT_TAG_DELETE_INDICATOR_COLOR);
        chip.tvTagItemDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constants.DEFAULT_TAG_DELETE_INDICATOR_SIZE);
        chip.tvTagItemDelete.setOnClickListener(v -> onChipDeleted(item, indexOfChild(root)));
        return root;
    }

    private StateListDrawable background(int color) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(Constants.DEFAULT_TAG_LAYOUT_COLOR_PRESS));
        states.addState(new int[]{}, shape(color));
        return states;
    }

    private GradientDrawable shape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(dp(Constants.DEFAULT_TAG_RADIUS));
        shape.setStroke(dp(Constants.DEFAULT_TAG_LAYOUT_BORDER_SIZE), Constants.DEFAULT_TAG_LAYOUT_BORDER_COLOR);
        return shape;
    }

    /**
     * A medication saved without a picked colour holds the colour resource id (R.color.colorBlack)
     * instead of a colour value; such an id is resolved here.
     */
    private int resolveColor(int color) {
        if ((color >>> 24) == 0x7f) {
            try {
                if ("color".equals(getResources().getResourceTypeName(color)))
                    return ContextCompat.getColor(getContext(), color);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return color;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int childSpec = MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int[] size = place(maxWidth, false);
        setMeasuredDimension(
                resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(Math.max(size[1] + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Walks the chips row by row, starting a new row when the next chip does not fit, and returns
     * the used width and height; with layout true it also positions them.
     */
    private int[] place(int maxWidth, boolean layout) {
        int gap = dp(Constants.DEFAULT_TAG_MARGIN);
        int lineGap = dp(Constants.DEFAULT_LINE_MARGIN);
        int x = 0, y = 0, rowHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + lineGap;
                rowHeight = 0;
            }
            if (layout)
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            usedWidth = Math.max(usedWidth, x + w);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
        return new int[]{usedWidth, y + rowHeight};
    }
}
