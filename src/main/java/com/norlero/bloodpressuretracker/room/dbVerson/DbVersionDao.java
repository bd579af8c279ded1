package com.norlero.bloodpressuretracker.room.dbVerson;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Rows of dbVersionList, the schema versions a database has been through.
 */
@Dao
public interface DbVersionDao {

    @Insert
    long insert(DbVersionRowModel item);

    @Delete
    int delete(DbVersionRowModel item);

    @Update
    int update(DbVersionRowModel item);

    /**
     * Finds the row of one version number, or null.
     */
    @Query("Select * FROM dbVersionList where versionNumber=:id")
    DbVersionRowModel getDetail(int id);

    @Query("Select * FROM dbVersionList ")
    List<DbVersionRowModel> getAll();
}
