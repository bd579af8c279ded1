/*
 * Combines a DiabetesRecordTable row, embedded by Room, with two extra string columns holding tag
 * and medication ids. It also keeps the matching Tags and Medications objects in lists that Room
 * ignores. Queries fill the embedded record and the id strings, while the object lists and status
 * are set in code and survive only through parcelling. Equality and hash both come from the
 * embedded record's id.
 */
package com.norlero.bloodpressuretracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Ignore;

import java.util.ArrayList;

public class DiabetesRecords extends BaseObservable implements Parcelable {
    /**
     * Room maps the embedded record's columns straight into this object; the field starts as a
     * default instance until setDiabetesRecordTable or the Parcel constructor replaces it.
     */
    @Embedded
    DiabetesRecordTable diabetesRecordTable = new DiabetesRecordTable();
    @Ignore
    ArrayList<Medications> medicationsList = new ArrayList<>();
    @Ignore
    ArrayList<String> medicationsStringIdList = new ArrayList<>();
    @Ignore
    ArrayList<Tags> tagList= new ArrayList<>();
    @Ignore
    ArrayList<String> tagStringList = new ArrayList<>();
    /**
     * Column name the query result must supply for Room to fill this field; the format of the id
     * text depends on whoever writes it.
     */
    @ColumnInfo(name = "tagIdList")
    private String tagIdList;
    @ColumnInfo(name = "medicationsIdList")
    private String medicationsIdList;

    /**
     * Not persisted by Room; it is kept across parcelling only.
     */
    @Ignore
    int status;

    public DiabetesRecords() {
    }

    /**
     * Reads in the same order writeToParcel writes: record, medications, medication id strings,
     * the two id columns, tags, tag strings, then status. Both methods must change together.
     */
    protected DiabetesRecords(Parcel in) {
        diabetesRecordTable = in.readParcelable(DiabetesRecordTable.class.getClassLoader());
        medicationsList = in.createTypedArrayList(Medications.CREATOR);
        medicationsStringIdList = in.createStringArrayList();
        tagIdList = in.readString();
        medicationsIdList = in.readString();
        tagList = in.createTypedArrayList(Tags.CREATOR);
        tagStringList = in.createStringArrayList();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(diabetesRecordTable, flags);
        dest.writeTypedList(medicationsList);
        dest.writeStringList(medicationsStringIdList);
        dest.writeString(tagIdList);
        dest.writeString(medicationsIdList);
        dest.writeTypedList(tagList);
        dest.writeStringList(tagStringList);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DiabetesRecords> CREATOR = new Creator<DiabetesRecords>() {
        @Override
        public DiabetesRecords createFromParcel(Parcel in) {
            return new DiabetesRecords(in);
        }

        @Override
        public DiabetesRecords[] newArray(int size) {
            return new DiabetesRecords[size];
        }
    };

    /**
     * When the field is null, returns a fresh default record without storing it, so each such call
     * yields a different instance.
     */
    public DiabetesRecordTable getDiabetesRecordTable() {
        if (diabetesRecordTable == null)
            return new DiabetesRecordTable();
        return diabetesRecordTable;
    }

    public void setDiabetesRecordTable(DiabetesRecordTable diabetesRecordTable) {
        this.diabetesRecordTable = diabetesRecordTable;
    }
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public ArrayList<Medications> getMedications() {
        return medicationsList;
    }

    public void setMedications(ArrayList<Medications> medicationsList) {
        this.medicationsList = medicationsList;
    }

    public ArrayList<Tags> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<Tags> tagList) {
        this.tagList = tagList;
    }

    /**
     * Equal when the other object is this class or a subclass and the embedded records share an
     * id. Lists, id columns and status are ignored.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null)
            return false;
        if (!DiabetesRecords.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        if (!diabetesRecordTable.getId().equals(((DiabetesRecords) obj).diabetesRecordTable.getId()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return diabetesRecordTable.getId().hashCode();
    }

    /**
     * Follows the same rule as DiabetesRecordTable.getPressureStringValue: "" for zero or
     * negative, otherwise the truncated int, so 119.6 gives "119".
     */
    public String getPressureStringValue(float val)
    {
        if (val <= 0)
            return "";
        else
            return ""+(int)val;
    }

    public String getTagIdList() {
        return tagIdList;
    }

    public void setTagIdList(String tagIdList) {
        this.tagIdList = tagIdList;
    }

    public String getMedicationsIdList() {
        return medicationsIdList;
    }

    public void setMedicationsIdList(String medicationsIdList) {
        this.medicationsIdList = medicationsIdList;
    }
}
