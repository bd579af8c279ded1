/*
 * Room join row linking one record id to one medication id. The composite primary key over both
 * columns means each record–medication pair can be stored at most once, and neither id may be
 * null.
 */
package com.norlero.bloodpressuretracker.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "recordMedications", primaryKeys = {"recordId", "medicationId"})
public class RecordMedications {
    @NonNull
    String recordId;
    @NonNull
    String medicationId;

    public RecordMedications(@NonNull String recordId, @NonNull String medicationId) {
        this.recordId = recordId;
        this.medicationId = medicationId;
    }

    @NonNull
    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(@NonNull String recordId) {
        this.recordId = recordId;
    }

    @NonNull
    public String getMedicationId() {
        return medicationId;
    }

    public void setMedicationId(@NonNull String medicationId) {
        this.medicationId = medicationId;
    }
}
