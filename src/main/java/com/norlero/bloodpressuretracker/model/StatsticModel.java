/*
 * Room query result row carrying a date label, a type, three pressure values, blood sugar and two
 * insulin amounts. The @ColumnInfo names must match the column aliases of the query that fills it.
 * getDated and getSugarLevalByUnit turn missing values into "-" for display. The sugar text also
 * depends on the blood-sugar unit chosen in AppPrefrences.
 */
package com.norlero.bloodpressuretracker.model;

import androidx.room.ColumnInfo;

import com.norlero.bloodpressuretracker.MyApp;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.UnitConverter;

public class StatsticModel {
    /**
     * Starts as an empty string, so a row whose query gives no date still displays as "-" through
     * getDated.
     */
    @ColumnInfo(name = "dated")
    String dated="";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @ColumnInfo(name = "type")
    String type;
    @ColumnInfo(name = "pressure1")
    float pressure1;
    @ColumnInfo(name = "pressure2")
    float pressure2;
    @ColumnInfo(name = "pressure3")
    float pressure3;

    @ColumnInfo(name = "longInsulin")
    float longInsulin;
    @ColumnInfo(name = "shortInsulin")
    float shortInsulin;

    public float getSugar() {
        return sugar;
    }

    /**
     * A sugar value of zero or below counts as missing and gives "-". Otherwise, if the saved unit
     * equals the mmol_L string resource (ignoring case), the value goes through
     * UnitConverter.glucoseToMmolL and is formatted to one decimal in the default locale. Any
     * other unit truncates the stored value, so 126.6 becomes "126".
     */
    public String getSugarLevalByUnit() {
        if (sugar > 0) {
            if (AppPrefrences.isBloodSugarUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mmol_L))) {
                return String.format("%.1f", UnitConverter.glucoseToMmolL(sugar));
            } else {
                return "" + (int) sugar;
            }
        } else {
            return "-";
        }
    }

    public void setSugar(float sugar) {
        this.sugar = sugar;
    }

    @ColumnInfo(name = "sugar")
    float sugar;

    public float getPressure1() {
        return pressure1;
    }

    public void setPressure1(float pressure1) {
        this.pressure1 = pressure1;
    }

    public float getPressure2() {
        return pressure2;
    }

    public void setPressure2(float pressure2) {
        this.pressure2 = pressure2;
    }

    public float getPressure3() {
        return pressure3;
    }

    public void setPressure3(float pressure3) {
        this.pressure3 = pressure3;
    }

    public String getDated() {
        // Both null and empty map to "-", so callers never receive an empty label.
        return dated==null || dated.isEmpty()?"-":dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public float getLongInsulin() {
        return longInsulin;
    }

    public void setLongInsulin(float longInsulin) {
        this.longInsulin = longInsulin;
    }

    public float getShortInsulin() {
        return shortInsulin;
    }

    public void setShortInsulin(float shortInsulin) {
        this.shortInsulin = shortInsulin;
    }
}
