/*
 * Declares Room access to the diabetesRecords table. Writes take the flat DiabetesRecordTable row,
 * while both reads return DiabetesRecords wrappers that hold such a row.
 */
package com.norlero.bloodpressuretracker.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.norlero.bloodpressuretracker.model.DiabetesRecordTable;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;

import java.util.List;

@Dao
public interface DiabetesRecordsDeo {

    @Insert
    public long insert(DiabetesRecordTable diabetesRecordTable);

    @Delete
    public int delete(DiabetesRecordTable diabetesRecordTable);

    @Update
    public int update(DiabetesRecordTable diabetesRecordTable);

    @Query("DELETE FROM diabetesRecords")
    public void deleteAll();

    @Query("Select * FROM diabetesRecords")
    public List<DiabetesRecords> getAll();

    /**
     * Runs caller-built SQL; if the query returns tagIdList and medicationsIdList columns, they
     * fill the wrapper beside the record.
     */
    @RawQuery
    List<DiabetesRecords> getFilterList(SupportSQLiteQuery query);

}
