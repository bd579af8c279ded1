/*
 * Declares data access for `notificationDays` rows, each pairing a `notitificationId` with a
 * `dayId`.
 */
package com.norlero.bloodpressuretracker.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlero.bloodpressuretracker.model.NotificationDays;

import java.util.List;

@Dao
public interface NotificationsDaysDao {
    @Insert
    long insert(NotificationDays notificationDays);

    @Delete
    int delete(NotificationDays notificationDays);

    @Update
    int update(NotificationDays notificationDays);

    @Query("DELETE FROM notificationDays where notitificationId=:id")
    void deleteAllById(String id);

    /**
     * Returns each stored dayId minus one; a stored 3 comes back as 2.
     */
    @Query("Select (dayId -1) FROM notificationDays where notitificationId=:id")
    List<Integer>  getAllById(String id);
}
