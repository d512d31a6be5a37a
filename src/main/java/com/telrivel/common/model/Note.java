/*
 * Holds a note with its patient, body text, date, timestamps, linked condition tracker id and
 * optional point. Gson maps it from JSON, and components can pass it through either Java
 * serialization or Parcelable. Every number is a boxed type, so an absent value stays null instead
 * of 0, and writeValue and readValue carry that null through a Parcel.
 */
package com.telrivel.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Note implements Serializable, Parcelable {

    public Long id;

    @SerializedName("patient_id")
    public Long patientId;

    public String body;
    public String date;

    @SerializedName("created_at")
    public Integer createdAt;

    @SerializedName("updated_at")
    public Integer updatedAt;

    /**
     * Filled from the condition_tracker_id key.
     */
    @SerializedName("condition_tracker_id")
    public Integer headacheId;
    /**
     * Set on notes that belong to a pain point; such a note is deleted through its own url.
     */
    public String point;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString, which also handles null, and boxed numbers go through
     * writeValue. Any change here needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.patientId);
        dest.writeString(this.body);
        dest.writeString(this.date);
        dest.writeValue(this.createdAt);
        dest.writeValue(this.updatedAt);
        dest.writeValue(this.headacheId);
        dest.writeString(this.point);
    }

    /**
     * Leaves every field null until it is set directly or by Gson.
     */
    public Note() {
    }

    /**
     * Mirrors writeToParcel order exactly: id, patientId, body, date, createdAt, updatedAt,
     * headacheId, point.
     */
    protected Note(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.patientId = (Long) in.readValue(Long.class.getClassLoader());
        this.body = in.readString();
        this.date = in.readString();
        this.createdAt = (Integer) in.readValue(Integer.class.getClassLoader());
        this.updatedAt = (Integer) in.readValue(Integer.class.getClassLoader());
        this.headacheId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.point = in.readString();
    }

    /**
     * Android finds this field by name to rebuild Note objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Note> CREATOR = new Parcelable.Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel source) {
            return new Note(source);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };

    /**
     * Leaves out point, so two notes that differ only there print the same.
     */
    @Override
    public String toString() {
        return "Note{" +
                "id=" + id +
                ", patientId=" + patientId +
                ", body='" + body + '\'' +
                ", date='" + date + '\'' +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", headacheId=" + headacheId +
                '}';
    }
}
