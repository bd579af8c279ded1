package com.norlero.bloodpressuretracker.tag_recycler;

import com.norlero.bloodpressuretracker.model.Tags;

/**
 * Taps on a TagView: a chip (its position in the view), the add chip, or a chip's delete mark.
 */
public interface OnTagClickListener {
    void onTagClick(Tags tags, int position);

    void onTagAddClick();

    void onTagDeleted(TagView view, Tags tags, int position);
}
