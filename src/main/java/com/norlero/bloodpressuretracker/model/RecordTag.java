/*
 * Room join row linking a record to a tag by their ids. The composite primary key allows each
 * record–tag pair at most once, and equals compares rows by that same pair.
 */
package com.norlero.bloodpressuretracker.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "recordTag", primaryKeys = {"recordId","tagId"})
public class RecordTag {
    @NonNull
    String recordId;
    @NonNull
    String tagId;

    public RecordTag(String recordId, String tagId) {
        this.recordId = recordId;
        this.tagId = tagId;
    }
    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    // Rows are equal only when both tagId and recordId match; isAssignableFrom also lets a
    // subclass instance match a RecordTag holding the same two ids.
    @Override public boolean equals(Object object) {
        if(object == null || !RecordTag.class.isAssignableFrom(object.getClass())){
            return false;
        }
        if(tagId.equals(((RecordTag)object).tagId)  && recordId.equals(((RecordTag)object).recordId)){
            return true;
        }else {
            return false;
        }
    }
}
