/*
 * Observable holder for a restore screen: the list of backups plus the icon resource and two texts
 * for the empty state. Only setArrayList notifies data binding, through BR.arrayList. The
 * empty-state setters send no notification, so their new values appear only when something else
 * triggers a rebind.
 */
package com.norlero.bloodpressuretracker.backupRestore;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.bloodpressuretracker.BR;

import java.util.ArrayList;

/**
 * Model of a restore list screen: the backup rows and the icon and texts shown when there are none.
 */
public class RestoreListModel extends BaseObservable {
    private ArrayList<RestoreRowModel> arrayList;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<RestoreRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<RestoreRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    public boolean isListData() {
        // Null and empty both count as no data. An empty list returns false, just as a null one
        // does.
        return arrayList != null && arrayList.size() > 0;
    }
}
