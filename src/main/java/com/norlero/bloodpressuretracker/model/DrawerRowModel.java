/*
 * Describes one row of a navigation drawer list: its label, image resource id, view type,
 * consPosition and selected flag, all set through the constructor. Only viewType and the selected
 * flag are bindable. Their setters call notifyChange, so bound views redraw when a row's type or
 * selection changes; the other setters change values without notifying.
 */
package com.norlero.bloodpressuretracker.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class DrawerRowModel extends BaseObservable {
    private String name;
    private int imgResId;
    private int viewType;
    private int consPosition;
    private boolean isSelected;

    public DrawerRowModel(String name, int imgResId,int viewType,int consPosition,boolean isSelected) {
        this.name = name;
        this.imgResId = imgResId;
        this.viewType = viewType;
        this.consPosition = consPosition;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyChange();
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }

    public int getConsPosition() {
        return consPosition;
    }

    public void setConsPosition(int consPosition) {
        this.consPosition = consPosition;
    }
}
