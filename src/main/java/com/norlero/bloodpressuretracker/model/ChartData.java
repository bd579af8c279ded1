package com.norlero.bloodpressuretracker.model;

import androidx.room.ColumnInfo;

/**
 * One chart point read from a chart query: the x label (column w_days) and its value (column
 * SUGAR).
 */
public class ChartData {
    @ColumnInfo(name = "w_days")
    private String key;
    @ColumnInfo(name = "SUGAR")
    private float value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
