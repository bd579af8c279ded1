/*
 * Defines a medication as a Room row in the medications table: name, description, unit code,
 * colour resource, dosage and times per day. It is parcelable, so it can move between components
 * and travel inside DiabetesRecords. Name, description, unit and colour are bindable and notify on
 * change, while dosage and times per day change silently. Equality and hash use only id, so two
 * objects with the same id match in list lookups such as contains or remove.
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

import com.norlero.bloodpressuretracker.R;

@Entity(tableName = "medications")
public class Medications extends BaseObservable implements Parcelable {
    /**
     * Has no default. The no-argument constructor leaves it unset, so setId must be called before
     * equals or hashCode, which both read it.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    private String description;
    /**
     * Int unit code, with 0 as the default.
     */
    private int unit=0;
    /**
     * Holds a colour resource id rather than a packed colour value; new objects start with
     * R.color.colorBlack.
     */
    private int color=R.color.colorBlack;
    private float dosage;
    private int timesADay;


    public Medications(@NonNull String id, String name, String description, int unit, int color, float dosage, int timesADay) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.unit = unit;
        this.color = color;
        this.dosage = dosage;
        this.timesADay = timesADay;
    }

    public Medications() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }
    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyChange();
    }
    @Bindable
    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
        notifyChange();
    }
    @Bindable
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        notifyChange();
    }

    public float getDosage() {
        return dosage;
    }

    public void setDosage(float dosage) {
        this.dosage = dosage;
    }

    public int getTimesADay() {
        return timesADay;
    }

    public void setTimesADay(int timesADay) {
        this.timesADay = timesADay;
    }

    /**
     * Equal for the same class or a subclass with the same id. Name, dosage and the remaining
     * fields are ignored, matching hashCode.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null)
            return false;
        if (!Medications.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        if (!id.equals(((Medications) obj).id))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Field order mirrors writeToParcel exactly; change both together.
     */
    protected Medications(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        unit = in.readInt();
        color = in.readInt();
        dosage = in.readFloat();
        timesADay = in.readInt();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(unit);
        dest.writeInt(color);
        dest.writeFloat(dosage);
        dest.writeInt(timesADay);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Medications> CREATOR = new Creator<Medications>() {
        @Override
        public Medications createFromParcel(Parcel in) {
            return new Medications(in);
        }

        @Override
        public Medications[] newArray(int size) {
            return new Medications[size];
        }


    };
    /**
     * Appends "X" and the dosage truncated to int, so name "Metformin" with dosage 2.5 gives
     * "MetforminX2". A null name is written as "null".
     */
    public String getMedicationName() {
        return name+"X"+ (int)dosage;
    }

    /**
     * Returns "" for zero or negative, otherwise float text, so 0.5 gives "0.5" and 1 gives "1.0".
     */
    public String getDosageStringValue(float val)
    {
        if (val <= 0)
            return "";
        else
            return val+"";
    }
    /**
     * Returns "" for zero or negative, otherwise the decimal digits, so 3 gives "3".
     */
    public String getStringValue(int val)
    {
        if (val <= 0)
            return "";
        else
            return val+"";
    }
}
