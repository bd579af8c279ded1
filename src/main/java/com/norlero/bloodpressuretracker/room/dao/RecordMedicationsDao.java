package com.norlero.bloodpressuretracker.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlero.bloodpressuretracker.model.RecordMedications;

import java.util.List;

/**
 * Links between records and medications (table recordMedications), the mirror of RecordTagsDao.
 */
@Dao
public interface RecordMedicationsDao {

    @Insert
    long insert(RecordMedications model);

    @Update
    int update(RecordMedications model);

    /**
     * Removes every medication link of one record.
     */
    @Query("DELETE FROM recordMedications where recordId=:recordId")
    int delete(String recordId);

    @Query("DELETE FROM recordMedications where recordId=:recordId and medicationId=:medicationId")
    int deleteByIDs(String recordId, String medicationId);

    @Query("DELETE FROM recordMedications")
    void deleteAll();

    /**
     * Removes the links of one medication from every record.
     */
    @Query("DELETE FROM recordMedications where medicationId=:medicationId")
    int deleteByMedicationId(String medicationId);

    /**
     * Returns the medication ids of one record.
     */
    @Query("Select medicationId FROM recordMedications where recordId=:recordId")
    List<String> getAllById(String recordId);
}
