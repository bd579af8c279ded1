/*
 * Carries the current record filter: the chosen tags, the tagFilterTypeOr flag for how tags
 * combine, a time-period type string, and start and end times in epoch milliseconds. Every setter
 * calls notifyChange, so any bound filter view redraws after each change.
 */
package com.norlero.bloodpressuretracker.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class FilterModel extends BaseObservable {
    ArrayList<Tags> tagsArrayList = new ArrayList<>();
    boolean tagFilterTypeOr = true;
    /**
     * Empty string until a period type is chosen; no value is checked here.
     */
    String timePeriodType = "";
    /**
     * Both bounds default to the construction time, so a fresh filter covers a nearly zero-length
     * span until the times are set.
     */
    long startTime = System.currentTimeMillis();
    long endTime = System.currentTimeMillis();

    public FilterModel() {
    }

    /**
     * Keeps the given list reference itself, so later changes to that list also show through this
     * object.
     */
    public FilterModel(ArrayList<Tags> tagsArrayList, boolean tagFilterTypeOr, String timePeriodType, long startTime, long endTime) {
        this.tagsArrayList = tagsArrayList;
        this.tagFilterTypeOr = tagFilterTypeOr;
        this.timePeriodType = timePeriodType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Bindable
    public ArrayList<Tags> getTagsArrayList() {
        return tagsArrayList;
    }

    public void setTagsArrayList(ArrayList<Tags> tagsArrayList) {
        this.tagsArrayList = tagsArrayList;
        notifyChange();
    }

    @Bindable
    public boolean isTagFilterTypeOr() {
        return tagFilterTypeOr;
    }

    public void setTagFilterTypeOr(boolean tagFilterTypeOr) {
        this.tagFilterTypeOr = tagFilterTypeOr;
        notifyChange();
    }

    @Bindable
    public String getTimePeriodType() {
        return timePeriodType;
    }

    public void setTimePeriodType(String timePeriodType) {
        this.timePeriodType = timePeriodType;
        notifyChange();
    }

    @Bindable
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyChange();
    }

    @Bindable
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyChange();
    }
}
