/*
 * Callback contract to select an item by position, or to delete an item passed as an untyped
 * model.
 */
package com.norlero.bloodpressuretracker.cinterface;

public interface RecyclerItemClick {
    void onItemClick(int position);
    void onItemDeleteClick(Object model);
}
