package com.norlero.bloodpressuretracker.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlero.bloodpressuretracker.model.RecordTag;

import java.util.List;

/**
 * Links between records and tags (table recordTag).
 */
@Dao
public interface RecordTagsDao {

    @Insert
    long insert(RecordTag model);

    @Update
    int update(RecordTag model);

    /**
     * Removes every tag link of one record.
     */
    @Query("DELETE FROM recordTag where recordId=:recordId")
    int delete(String recordId);

    @Query("DELETE FROM recordTag where recordId=:recordId and tagId=:tagId")
    int deleteByIDs(String recordId, String tagId);

    @Query("DELETE FROM recordTag")
    void deleteAll();

    /**
     * Removes the links of one tag from every record.
     */
    @Query("DELETE FROM recordTag where tagid=:tagId")
    int deleteByTagId(String tagId);

    /**
     * Returns the tag ids of one record.
     */
    @Query("Select tagId FROM recordTag where recordId=:recordId")
    List<String> getAllById(String recordId);
}
