/*
 * Single callback that reports a list position together with the id of the clicked view.
 */
package com.norlero.bloodpressuretracker.cinterface;

public interface OnRecyclerItemClick {
    void onClick(int position, int viewId);
}
