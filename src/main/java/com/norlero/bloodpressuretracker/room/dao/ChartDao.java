/*
 * Declares the Room data-access contract for the tags table. It covers single-row insert, delete
 * and update, clearing the table and a full read, plus getFilterList, which runs any query the
 * caller builds and maps its rows to ChartData.
 */
package com.norlero.bloodpressuretracker.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.norlero.bloodpressuretracker.model.ChartData;
import com.norlero.bloodpressuretracker.model.Tags;

import java.util.List;

@Dao
public interface ChartDao {

    @Insert
    public long insert(Tags tags);

    @Delete
    public int delete(Tags tags);

    @Update
    public int update(Tags tags);

    @Query("DELETE FROM tags")
    public void deleteAll();

    @Query("Select * FROM tags")
    public List<Tags> getAll();

    @RawQuery
    List<ChartData> getFilterList(SupportSQLiteQuery query);

}
