/*
 * Declares data access for notification records: single-row writes, clearing `notificationsData`,
 * and reads that either attach each record's days or select records due on a given day.
 */
package com.norlero.bloodpressuretracker.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlero.bloodpressuretracker.model.NotificationsData;
import com.norlero.bloodpressuretracker.model.NotificationsTable;

import java.util.List;

@Dao
public interface NotificationsTableDao {
    @Insert
    long insert(NotificationsTable notificationsTable);

    @Delete
    int delete(NotificationsTable notificationsTable);

    @Update
    int update(NotificationsTable notificationsTable);

    @Query("DELETE FROM notificationsData")
    void deleteAll();

    /**
     * The LEFT JOIN attaches each notification's raw dayIds as one comma-separated `days` string.
     * For example, days 1 and 3 might give "1,3", though `group_concat` order is not fixed. A
     * notification with no day rows gets '' through `ifnull` instead of NULL.
     */
    @Query(value = "select m.*,ifnull(s.days,'') days from notificationsData m\n" +
            "LEFT JOIN (select notitificationID,group_concat(dayId,',') days from notificationDays\n" +
            "group by notitificationID\n" +
            ") s on s.notitificationID = m.id")
    List<NotificationsData> getAll();

    @Query("Select * FROM notificationsData where id=:id LIMIT 1")
    NotificationsData getNotificationData(String id);

    /**
     * The first SELECT returns records linked to `day`; the second returns records whose
     * `everyDay` equals `b`, which Room binds as 1 or 0. UNION ALL keeps duplicates, so a record
     * meeting both conditions appears twice.
     */
    @Query(value =  "SELECT m.* from notificationsData as m, notificationDays as c \n" +
            "where (m.id=c.notitificationId and  c.dayId =:day) \n" +
            "UNION ALL \n" +
            "SELECT m.* from notificationsData as m\n" +
            "where everyDay =:b" )
    List<NotificationsData>  getAllByEveryDay(boolean b, int day);
}
