/*
 * Pairs a NotificationsTable row, embedded by Room, with a days text column, and can be parcelled
 * as one unit. isOnTheList lets a layout show or hide a day marker depending on whether that day's
 * text occurs in days.
 */
package com.norlero.bloodpressuretracker.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;

public class NotificationsData extends BaseObservable implements Parcelable {

    @Embedded
    private NotificationsTable notificationsTable = new NotificationsTable();

    /**
     * Defaults to "" so that isOnTheList can call contains on a new object.
     */
    @ColumnInfo(name = "days")
    private String days = "";

    public NotificationsData() {
    }

    /**
     * Reads in writeToParcel order: the table first, then days.
     */
    protected NotificationsData(Parcel in) {
        notificationsTable = in.readParcelable(NotificationsTable.class.getClassLoader());
        days = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(notificationsTable, flags);
        dest.writeString(days);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationsData> CREATOR = new Creator<NotificationsData>() {
        @Override
        public NotificationsData createFromParcel(Parcel in) {
            return new NotificationsData(in);
        }

        @Override
        public NotificationsData[] newArray(int size) {
            return new NotificationsData[size];
        }
    };

    /**
     * Replaces a null field with a new default table and stores it, so later calls return that
     * same instance.
     */
    public NotificationsTable getNotificationsTable() {
        if (notificationsTable==null)
            notificationsTable = new NotificationsTable();
        return notificationsTable;
    }

    public void setNotificationsTable(NotificationsTable notificationsTable) {
        this.notificationsTable = notificationsTable;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
    /**
     * A plain substring test on days: with days "Mon,Tue", item "Tue" gives View.VISIBLE and "Fri"
     * gives View.GONE.
     */
    public int isOnTheList(String item)
    {
       return  days.contains(item) ? View.VISIBLE : View.GONE;
    }
}
