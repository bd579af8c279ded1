/*
 * Observable holder for the app's display and tracking preferences, used with data binding. Each
 * setter stores its value and, except for setHemoglobinUnit, calls notifyChange so that every
 * bound expression on this object re-reads its getter. Only a few getters carry @Bindable, but
 * because notifyChange refreshes all properties, a view bound to an unannotated getter is still
 * updated after any notifying setter runs.
 */
package com.norlero.bloodpressuretracker.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SettingModel extends BaseObservable {
    /**
     * Feature toggles, all false until a caller sets them. Each has an is-getter and a setter that
     * notifies observers.
     */
    private boolean trackWeight, smootData, showMedications, trackTemperature, showValue, showComments, trackInsulin, trackBlood,
            trackCondition, showTag, valueCount;
    /**
     * Unit and format strings, null until set. wightUnit is read and written only through
     * getWeightUnit and setWeightUnit, so bindings refer to the property as weightUnit.
     */
    String dateFormat, timeFormat, wightUnit,hemoglobinUnit,insulinUnit;

    public boolean isTrackInsulin() {
        return trackInsulin;
    }

    public void setTrackInsulin(boolean trackInsulin) {
        this.trackInsulin = trackInsulin;
        // notifyChange rather than notifyPropertyChanged, since trackInsulin has no @Bindable id
        // to target.
        notifyChange();
    }

    @Bindable
    public boolean isTrackWeight() {
        return trackWeight;
    }

    public void setTrackWeight(boolean trackWeight) {
        this.trackWeight = trackWeight;
        notifyChange();
    }

    public boolean isTrackCondition() {
        return trackCondition;
    }

    public void setTrackCondition(boolean trackCondition) {
        this.trackCondition = trackCondition;
        notifyChange();
    }

    public boolean isTrackTemperature() {
        return trackTemperature;
    }

    public void setTrackTemperature(boolean trackTemperature) {
        this.trackTemperature = trackTemperature;
        notifyChange();
    }

    public boolean isTrackBlood() {
        return trackBlood;
    }

    public void setTrackBlood(boolean trackBlood) {
        this.trackBlood = trackBlood;
        notifyChange();
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
        notifyChange();
    }

    public boolean isShowMedications() {
        return showMedications;
    }

    public void setShowMedications(boolean showMedications) {
        this.showMedications = showMedications;
        notifyChange();
    }

    public boolean isShowComments() {
        return showComments;
    }

    public void setShowComments(boolean showComments) {
        this.showComments = showComments;
        notifyChange();
    }

    public boolean isSmootData() {
        return smootData;
    }

    public void setSmootData(boolean smootData) {
        this.smootData = smootData;
        notifyChange();
    }

    public boolean isShowValue() {
        return showValue;
    }

    public void setShowValue(boolean showValue) {
        this.showValue = showValue;
        notifyChange();
    }

    public boolean isValueCount() {
        return valueCount;
    }

    public void setValueCount(boolean valueCount) {
        this.valueCount = valueCount;
        notifyChange();
    }

    @Bindable
    public String getWeightUnit() {
        return wightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.wightUnit = weightUnit;
        notifyChange();
    }

    public String getHemoglobinUnit() {
        return hemoglobinUnit;
    }

    /**
     * No notifyChange here: views bound to hemoglobinUnit keep showing the old value until a later
     * notifying setter refreshes all bindings.
     */
    public void setHemoglobinUnit(String hemoglobinUnit) {
        this.hemoglobinUnit = hemoglobinUnit;
    }

    @Bindable
    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
        notifyChange();
    }

    @Bindable
    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
        notifyChange();
    }


}
