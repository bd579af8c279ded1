/*
 * Holds one dbVersionList row: a version number, its description text and an integer id used as
 * the primary key.
 */
package com.norlero.bloodpressuretracker.room.dbVerson;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the "dbVersionList" table: one row per schema version.
 */
@Entity(tableName = "dbVersionList")
public class DbVersionRowModel {
    /**
     * With autoGenerate, an id of 0 is treated as unset on insert and SQLite assigns the next row
     * id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int versionNumber;
    private String versionDesc;

    public DbVersionRowModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
