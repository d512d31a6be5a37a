/*
 * Holds one medication record that Gson fills from JSON, using annotated keys and field names, and
 * that Android components can pass around as a Parcelable. Equality rests on id, with medicationId
 * able to veto a match, and hashCode uses id alone so equal records hash alike. The Parcel
 * constructor must read fields in the exact order writeToParcel writes them.
 */
package com.gardetec.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Medication implements Parcelable, Cloneable{

    public long id;

    @SerializedName("medication_id")
    public Long medicationId;

    public String name;
    public String active_component;
    public String synonyms;

    @SerializedName("description")
    public String description;

    @SerializedName("rating")
    public int rating;

    public int created_at;
    public int updated_at;
    public int status;

    public String created_by;
    public int daily;
    public int preventive;

    public boolean isMine;

    public String date;
    public int count;
    public int efficiency = 0;

    /**
     * Sets only these four fields; the numbers stay 0, and the other strings and medicationId stay
     * null.
     */
    public Medication(String name, String active_component, String synonyms, int preventive) {
        this.name = name;
        this.active_component = active_component;
        this.synonyms = synonyms;
        this.preventive = preventive;
    }


    @Override
    public String toString() {
        return "Medication{" +
                "id=" + id +
                ", medicationId=" + medicationId +
                ", name='" + name + '\'' +
                ", active_component='" + active_component + '\'' +
                ", synonyms='" + synonyms + '\'' +
                ", description='" + description + '\'' +
                ", rating=" + rating +
                ", created_at=" + created_at +
                ", updated_at=" + updated_at +
                ", status=" + status +
                ", created_by='" + created_by + '\'' +
                ", daily=" + daily +
                ", preventive=" + preventive +
                ", isMine=" + isMine +
                ", date='" + date + '\'' +
                ", count=" + count +
                ", efficiency=" + efficiency +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Medication that = (Medication) o;

        // Either one's medicationId, when set, has to match the other's id
        if (that.medicationId != null && id != that.medicationId) {
            // Example: both ids are 7, this has no medicationId and that has medicationId 3; 7 !=
            // 3, so this returns false despite the matching ids.
            return false;
        }
        if (medicationId != null && that.id != medicationId) {
            return false;
        }

        return id == that.id;
    }

    /**
     * Folds the 64-bit id into 32 bits by xoring its high and low halves: id 5 gives 5, and id
     * 2^32 + 1 gives 0.
     */
    @Override
    public int hashCode() {
        // Only id, as equals compares only ids.
        return (int) (id ^ (id >>> 32));
    }

    /**
     * Makes a shallow copy through Object.clone; every field is a primitive, a boxed number or a
     * String.
     */
    @Override
    public Medication clone() {
        Medication o = null;
        try {
            o = (Medication) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the read order of the Parcel constructor. writeValue lets a null medicationId
     * survive, and isMine becomes byte 1 or 0. description and rating are not written, so a copy
     * rebuilt from the Parcel has them null and 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeValue(this.medicationId);
        dest.writeString(this.name);
        dest.writeString(this.active_component);
        dest.writeString(this.synonyms);
        dest.writeInt(this.created_at);
        dest.writeInt(this.updated_at);
        dest.writeInt(this.status);
        dest.writeString(this.created_by);
        dest.writeInt(this.daily);
        dest.writeInt(this.preventive);
        dest.writeByte(this.isMine ? (byte) 1 : (byte) 0);
        dest.writeString(this.date);
        dest.writeInt(this.count);
        dest.writeInt(this.efficiency);
    }

    /**
     * Reading one value out of order shifts every later value into the wrong field.
     */
    protected Medication(Parcel in) {
        this.id = in.readLong();
        this.medicationId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.active_component = in.readString();
        this.synonyms = in.readString();
        this.created_at = in.readInt();
        this.updated_at = in.readInt();
        this.status = in.readInt();
        this.created_by = in.readString();
        this.daily = in.readInt();
        this.preventive = in.readInt();
        this.isMine = in.readByte() != 0;
        this.date = in.readString();
        this.count = in.readInt();
        this.efficiency = in.readInt();
    }

    /**
     * Android finds this field by name to rebuild Medication objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Medication> CREATOR = new Parcelable.Creator<Medication>() {
        @Override
        public Medication createFromParcel(Parcel source) {
            return new Medication(source);
        }

        @Override
        public Medication[] newArray(int size) {
            return new Medication[size];
        }
    };
}
