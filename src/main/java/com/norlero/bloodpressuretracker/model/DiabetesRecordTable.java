/*
 * Holds one stored health reading as a Room row in the diabetesRecords table: notes, a time, an
 * emoji index, weight, temperature and three presuure values. It can also be parcelled between
 * Android components. Setters store raw values, and the helper methods turn them into display
 * text: they convert weight to the preferred unit, format the time through AppConstants, and
 * render pressures with "-" or "" for empty readings. Identity rests only on id, which both equals
 * and hashCode use, so records with the same id count as the same entry in sets and lists.
 */
package com.norlero.bloodpressuretracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.norlero.bloodpressuretracker.MyApp;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.AppPrefrences;
import com.norlero.bloodpressuretracker.utills.Constants;
import com.norlero.bloodpressuretracker.utills.UnitConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

@Entity(tableName = "diabetesRecords")
public class DiabetesRecordTable extends BaseObservable implements Parcelable {
    /**
     * Primary key. It defaults to "" so that a record made with the no-argument constructor starts
     * with a non-null key.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private String notes = "";
    /**
     * Defaults to the moment the object is created, so a new record is stamped with the current
     * time until setTimeStamp changes it.
     */
    private long timeStamp = System.currentTimeMillis();
    /**
     * Index into Constants.emojiArray, read by getEmojiDrawable; the default of 0 selects the
     * first entry.
     */
    private int emoji;
    private float weight;
    private float temperature;
    /**
     * New objects start with 120, 80 and 60 in the three presuure fields; a copy read from a
     * parcel takes whatever values were written instead.
     */
    private float presuure1 = 120;
    private float presuure2 = 80;
    private float presuure3 = 60;

    /**
     * Sets only id and notes; every other field keeps its default.
     */
    public DiabetesRecordTable(@NonNull String id, String notes, ArrayList<Medications> medicationsArrayList) {
        this.id = id;
        this.notes = notes;
    }

    public DiabetesRecordTable() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Bindable
    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * notifyChange refreshes every binding on this object, so views showing the time update; none
     * of the other setters here notify.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
        notifyChange();

    }

    public int getEmoji() {
        return emoji;
    }

    public void setEmoji(int emoji) {
        this.emoji = emoji;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getPresuure1() {
        return presuure1;
    }

    public void setPresuure1(float presuure1) {
        this.presuure1 = presuure1;
    }

    public float getPresuure2() {
        return presuure2;
    }

    public void setPresuure2(float presuure2) {
        this.presuure2 = presuure2;
    }

    public float getPresuure3() {
        return presuure3;
    }

    public void setPresuure3(float presuure3) {
        this.presuure3 = presuure3;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field
     * means changing both methods together.
     */
    protected DiabetesRecordTable(Parcel in) {
        id = in.readString();
        notes = in.readString();
        timeStamp = in.readLong();
        emoji = in.readInt();
        weight = in.readFloat();
        temperature = in.readFloat();
        presuure1 = in.readFloat();
        presuure2 = in.readFloat();
        presuure3 = in.readFloat();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(notes);
        dest.writeLong(timeStamp);
        dest.writeInt(emoji);
        dest.writeFloat(weight);
        dest.writeFloat(temperature);
        dest.writeFloat(presuure1);
        dest.writeFloat(presuure2);
        dest.writeFloat(presuure3);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DiabetesRecordTable> CREATOR = new Creator<DiabetesRecordTable>() {
        @Override
        public DiabetesRecordTable createFromParcel(Parcel in) {
            return new DiabetesRecordTable(in);
        }

        @Override
        public DiabetesRecordTable[] newArray(int size) {
            return new DiabetesRecordTable[size];
        }
    };

    /**
     * Equal when the other object is this class or a subclass and has the same id. All other
     * fields are ignored, which keeps equals consistent with hashCode.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null)
            return false;
        if (!DiabetesRecordTable.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        if (!id.equals(((DiabetesRecordTable) obj).id))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Returns "" for zero or negative weight. Otherwise it returns two decimals, first passing the
     * value through UnitConverter.weightToLB when the saved weight-unit preference matches the lb
     * string, ignoring case. For example, weight 70 with a non-lb preference gives "70.00".
     */
    public String getWeightByUnit() {

        if (weight <= 0) {
            return "";
        } else if (AppPrefrences.isWeightUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.lb))) {
            return String.format("%.2f",UnitConverter.weightToLB(weight));
        } else {
            return String.format("%.2f",weight);
        }
    }

    /**
     * Mirrors getWeightByUnit: when the preference is lb, input is converted with
     * UnitConverter.weightToKG before storing, so getWeightByUnit's weightToLB step turns it back
     * into the entered unit.
     */
    public void setWeightByUnit(float weight) {
        if (AppPrefrences.isWeightUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.lb))) {
            this.weight = UnitConverter.weightToKG(weight);
        } else {
            this.weight = weight;

        }
    }

    /**
     * Throws ArrayIndexOutOfBoundsException if emoji is negative or past the end of
     * Constants.emojiArray.
     */
    public int getEmojiDrawable() {
       return Constants.emojiArray[emoji];
    }

    public String getFormattedDate(SimpleDateFormat simpleDateFormat){
        return  AppConstants.getFormattedDate(timeStamp,simpleDateFormat);
    }

    /**
     * Joins the three presuure values with ":", truncating each to int and writing "-" for any
     * value that is exactly 0. For example, 120.7, 80 and 0 give "120:80:-".
     */
    public String getBloodPressureText(){
        StringBuilder resultStringBuilder = new StringBuilder();
        resultStringBuilder.append(presuure1 == 0 ? "-" :(int)presuure1).append(":")
                .append(presuure2 == 0 ? "-" :(int)presuure2).append(":")
                .append(presuure3 == 0 ? "-" : ""+(int)presuure3);
        return  resultStringBuilder.toString();
    }
    /**
     * Returns "" for zero or negative, otherwise Java's float text, so 36.6 gives "36.6" and 70
     * gives "70.0".
     */
    public String getStringValue(float val)
    {
        if (val <= 0)
            return "";
        else
            return val+"";
    }
    /**
     * Returns "" for zero or negative, otherwise the value truncated to int, so 80.9 gives "80".
     */
    public String getPressureStringValue(float val)
    {
        if (val <= 0)
            return "";
        else
            return ""+(int)val;
    }
}
