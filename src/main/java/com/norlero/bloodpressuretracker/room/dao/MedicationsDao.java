/*
 * Declares Room access to the medications table: single-row insert, delete and update, clearing
 * the table, reading every row, and looking one up by id.
 */
package com.norlero.bloodpressuretracker.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlero.bloodpressuretracker.model.Medications;

import java.util.List;

@Dao
public interface MedicationsDao {

    @Insert
    public long insert(Medications medications);

    @Delete
    public int delete(Medications medications);

    @Update
    public int update(Medications medications);

    @Query("DELETE FROM medications")
    public void deleteAll();

    @Query("Select * FROM medications")
    public List<Medications> getAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("Select * FROM medications where id=:id LIMIT 1")
    public Medications getMedication(String id);


}
