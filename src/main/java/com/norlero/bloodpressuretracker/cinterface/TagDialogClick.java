/*
 * Callback contract to save a Tags object at a position, or to delete one.
 */
package com.norlero.bloodpressuretracker.cinterface;

import com.norlero.bloodpressuretracker.model.Tags;

public interface TagDialogClick {
    void onSaveClick(int position, Tags tag);
    void onDeleteClick(Tags tag);
}
