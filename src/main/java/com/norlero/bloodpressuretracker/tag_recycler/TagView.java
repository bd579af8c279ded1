/*
 * Fits Tags into the chip layout: each chip shows the tag's name in its saved colour, and taps on
 * a chip, its delete mark or the add chip are passed to the OnTagClickListener, if one is set.
 */
package com.norlero.bloodpressuretracker.tag_recycler;

import android.content.Context;
import android.util.AttributeSet;

import com.norlero.bloodpressuretracker.model.Tags;

/**
 * Shows tags as coloured chips in wrapping rows.
 */
public class TagView extends ChipLayout<Tags> {
    private OnTagClickListener listener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The base layout builds no chips by itself, so this draws the start state: only the add
        // chip.
        refresh();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    String getText(Tags item) {
        return item.getTagName();
    }

    @Override
    int getColor(Tags item) {
        return item.getColor();
    }

    @Override
    void onChipClick(Tags item, int position) {
        // With no listener set, taps on chips are ignored.
        if (listener != null)
            listener.onTagClick(item, position);
    }

    @Override
    void onChipDeleted(Tags item, int position) {
        if (listener != null)
            listener.onTagDeleted(this, item, position);
    }

    @Override
    void onAddClick() {
        if (listener != null)
            listener.onTagAddClick();
    }
}
