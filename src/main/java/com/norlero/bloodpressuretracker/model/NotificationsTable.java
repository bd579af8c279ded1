/*
 * Stores a notification's id, name, time in epoch milliseconds and every-day flag as a Room row in
 * notificationsData, and can be parcelled. The time and the every-day flag are bindable and notify
 * on change so bound views refresh; id and name change silently.
 */
package com.norlero.bloodpressuretracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "notificationsData")
public class NotificationsTable extends BaseObservable implements Parcelable {
    @PrimaryKey
    @NonNull
    private String id = "";
    private String name = "";
    /**
     * Defaults to the creation time, so an unset notification holds the current time.
     */
    private long time = System.currentTimeMillis();
    /**
     * Starts true under both constructors; the Parcel constructor takes the written value instead.
     */
    private boolean everyDay = true;

    /**
     * Sets everyDay to true as well, so any other value has to come from setEveryDay afterwards.
     */
    public NotificationsTable(@NonNull String id, String name, long time) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.everyDay = true;
    }

    public NotificationsTable() {
    }

    /**
     * Reads in writeToParcel order; the boolean arrives as a byte, and any nonzero value reads
     * back as true.
     */
    protected NotificationsTable(Parcel in) {
        id = in.readString();
        name = in.readString();
        time = in.readLong();
        everyDay = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeLong(time);
        // The flag is written as a single byte, 1 for true and 0 for false, which the Parcel
        // constructor turns back into a boolean.
        dest.writeByte((byte) (everyDay ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationsTable> CREATOR = new Creator<NotificationsTable>() {
        @Override
        public NotificationsTable createFromParcel(Parcel in) {
            return new NotificationsTable(in);
        }

        @Override
        public NotificationsTable[] newArray(int size) {
            return new NotificationsTable[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        notifyChange();
    }

    @Bindable
    public boolean isEveryDay() {
        return everyDay;
    }

    public void setEveryDay(boolean everyDay) {
        this.everyDay = everyDay;
        notifyChange();
    }
}
