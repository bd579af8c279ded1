/*
 * Carries six float aggregates, a minimum, maximum and average for weight and for temperature,
 * which Room copies in from a query result. The getters and setters only store and return the
 * values, with no checks or derived values.
 */
package com.norlero.bloodpressuretracker.model;

import androidx.room.ColumnInfo;

/**
 * Minimum, maximum and average of weight and temperature, read by column name from a statistics
 * query.
 */
public class Statistics {
    /**
     * Room matches each field to a result column by the name given here. The statistics query must
     * return a column with exactly this name, or the value will not land in this field.
     */
    @ColumnInfo(name = "minWeight")
    private float minWeight;
    @ColumnInfo(name = "maxWeight")
    private float maxWeight;
    @ColumnInfo(name = "avgWeight")
    private float avgWeight;
    @ColumnInfo(name = "minTemp")
    private float minTemp;
    @ColumnInfo(name = "maxTemp")
    private float maxTemp;
    @ColumnInfo(name = "avgTemp")
    private float avgTemp;

    public float getMinWeight() {
        return minWeight;
    }

    public void setMinWeight(float minWeight) {
        this.minWeight = minWeight;
    }

    public float getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(float maxWeight) {
        this.maxWeight = maxWeight;
    }

    public float getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(float avgWeight) {
        this.avgWeight = avgWeight;
    }

    public float getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(float minTemp) {
        this.minTemp = minTemp;
    }

    public float getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(float maxTemp) {
        this.maxTemp = maxTemp;
    }

    public float getAvgTemp() {
        return avgTemp;
    }

    public void setAvgTemp(float avgTemp) {
        this.avgTemp = avgTemp;
    }
}
