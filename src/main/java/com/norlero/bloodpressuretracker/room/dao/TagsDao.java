/*
 * Declares access to the tags table, covering single-row insert, update and delete, listing every
 * tag, clearing the table, and fetching one tag by id, which gives null when no row matches.
 */
package com.norlero.bloodpressuretracker.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlero.bloodpressuretracker.model.Tags;

import java.util.List;

@Dao
public interface TagsDao {

    @Insert
    long insert(Tags tag);
    @Update
    int update(Tags tag);
    @Delete
    int delete(Tags tag);

    @Query("Select * FROM tags")
    List<Tags> getAll();

    @Query("Select * FROM tags where id=:id LIMIT 1")
    Tags getTag(String id);

    @Query("DELETE FROM tags")
    void deleteAll();

}
