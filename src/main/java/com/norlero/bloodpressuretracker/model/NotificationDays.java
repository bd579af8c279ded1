/*
 * Links a notification to one day as a Room row in notificationDays. The row is keyed by the pair
 * of notitificationId and dayId, so a notification can hold several days but each day only once.
 */
package com.norlero.bloodpressuretracker.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "notificationDays", primaryKeys = {"notitificationId","dayId"})
public class NotificationDays  {
    @NonNull
    String notitificationId;
    @NonNull
    int dayId;

    public NotificationDays(@NonNull String notitificationId, @NonNull int dayId) {
        this.notitificationId = notitificationId;
        this.dayId = dayId;
    }

    @NonNull
    public String getNotitificationId() {
        return notitificationId;
    }

    public void setNotitificationId(@NonNull String notitificationId) {
        this.notitificationId = notitificationId;
    }

    @NonNull
    public int getDayId() {
        return dayId;
    }

    public void setDayId(@NonNull int dayId) {
        this.dayId = dayId;
    }
}
