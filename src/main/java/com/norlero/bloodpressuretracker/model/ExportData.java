/*
 * Collects the choices for an export: which data columns to include, the FilterModel that picks
 * records, the path where the output was saved, and a text summary of the filter. Every column
 * flag starts true, so an untouched object asks for all columns. Only setBloodPressure and
 * setFilterString call notifyChange, which refreshes every binding on this object, not just the
 * changed field.
 */
package com.norlero.bloodpressuretracker.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ExportData extends BaseObservable {
    /**
     * Null until setFilterModel is called; no default instance is created here.
     */
    FilterModel filterModel;
    boolean temperature = true;
    boolean hemoglobinLeval = true;
    boolean weight = true;
    boolean insulin = true;
    boolean be = true;
    boolean ketons = true;
    boolean medications = true;
    boolean tags = true;
    boolean notes = true;
    boolean condition = true;
    boolean bloodPressure = true;
    /**
     * Set by the caller; nothing in this class fills it.
     */
    String savedPath;
    String filterString;

    public FilterModel getFilterModel() {
        return filterModel;
    }

    public void setFilterModel(FilterModel filterModel) {
        this.filterModel = filterModel;
    }

    public boolean isTemperature() {
        return temperature;
    }

    public void setTemperature(boolean temperature) {
        this.temperature = temperature;
    }

    public boolean isWeight() {
        return weight;
    }

    public void setWeight(boolean weight) {
        this.weight = weight;
    }

    public boolean isBe() {
        return be;
    }

    public void setBe(boolean be) {
        this.be = be;
    }

    public boolean isMedications() {
        return medications;
    }

    public void setMedications(boolean medications) {
        this.medications = medications;
    }

    public boolean isTags() {
        return tags;
    }

    public void setTags(boolean tags) {
        this.tags = tags;
    }

    public boolean isNotes() {
        return notes;
    }

    public void setNotes(boolean notes) {
        this.notes = notes;
    }

    public boolean isCondition() {
        return condition;
    }

    public void setCondition(boolean condition) {
        this.condition = condition;
    }

    public boolean isBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(boolean bloodPressure) {
        this.bloodPressure = bloodPressure;
        notifyChange();
    }

    public String getSavedPath() {
        return savedPath;
    }

    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    /**
     * Bindable so that a view can show the current filter text; setFilterString notifies after
     * each change.
     */
    @Bindable
    public String getFilterString() {
        return filterString;
    }

    public void setFilterString(String filterString) {
        this.filterString = filterString;
        notifyChange();
    }
}
