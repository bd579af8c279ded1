/*
 * Tag entity stored in the Room table "tags", keyed by a non-null string id. It also extends
 * BaseObservable for data binding and implements Parcelable so it can be passed in Intents or
 * Bundles. The private Parcel constructor, writeToParcel and CREATOR together rebuild a Tags from
 * a parcel. Two tags are equal when their ids are equal, whatever their names or colors.
 */
package com.norlero.bloodpressuretracker.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tags")
public class Tags extends BaseObservable implements Parcelable {
    /**
     * Default color for tags built with the no-argument constructor, parsed once per instance.
     */
    private int color = Color.parseColor("#389AF4");
    @NonNull
    @PrimaryKey
    private String id;
    private String tagName;
    private boolean isDefault;

    public Tags() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them (id, tagName, color,
     * isDefault byte); reordering either side silently mixes up the values.
     */
    protected Tags(Parcel in) {
        id = in.readString();
        tagName = in.readString();
        color = in.readInt();
        isDefault = in.readByte() != 0;
    }

    public Tags(@NonNull String id, String tagName, int color, boolean isDefault) {
        this.id = id;
        this.tagName = tagName;
        this.color = color;
        this.isDefault = isDefault;

    }

    /**
     * Equality uses only the id, so a renamed or recolored tag still equals its stored version.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null || !Tags.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        if (id.equals(((Tags) object).id)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tagName);
        dest.writeInt(color);
        // Parcel has no boolean writer here, so the flag is stored as byte 1 or 0 and decoded with
        // != 0.
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    public static final Creator<Tags> CREATOR = new Creator<Tags>() {
        @Override
        public Tags createFromParcel(Parcel in) {
            return new Tags(in);
        }

        @Override
        public Tags[] newArray(int size) {
            return new Tags[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Bindable
    public int getColor() {
        return color;
    }

    /**
     * Only color notifies observers; changing the id, name or default flag does not refresh bound
     * views.
     */
    public void setColor(int color) {
        this.color = color;
        notifyChange();
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
