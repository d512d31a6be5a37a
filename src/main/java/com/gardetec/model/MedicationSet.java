/*
 * Groups a list of Medication objects under a date, type, time and efficiency value, with plain
 * getters and setters and Parcelable support. writeToParcel and the Parcel constructor use the
 * same field order, and the list is stored through Medication's own parceling. clone is shallow,
 * so a copy shares the same medications list object as the original.
 */
package com.gardetec.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MedicationSet implements Parcelable, Cloneable {

    private String date;
    private String type;
    private String time;
    private int efficiency;
    private List<Medication> medications;

    /**
     * Leaves every field at its default: the strings and the list are null and efficiency is 0.
     */
    public MedicationSet() {
    }

    public MedicationSet(String date, String type, String time, int efficiency, List<Medication> medications) {
        this.date = date;
        this.type = type;
        this.time = time;
        this.efficiency = efficiency;
        this.medications = medications;
    }

    public String getDate() {
        return date;
    }

    public int getEfficiency() {
        return efficiency;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this set and in any
     * clone.
     */
    public List<Medication> getMedications() {
        return medications;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEfficiency(int efficiency) {
        this.efficiency = efficiency;
    }

    public void setMedications(List<Medication> medications) {
        this.medications = medications;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.type);
        dest.writeString(this.time);
        dest.writeInt(this.efficiency);
        // Each element goes through Medication.writeToParcel. A null list is recorded as such, so
        // createTypedArrayList gives null back.
        dest.writeTypedList(this.medications);
    }

    protected MedicationSet(Parcel in) {
        this.date = in.readString();
        this.type = in.readString();
        this.time = in.readString();
        this.efficiency = in.readInt();
        // Builds a new ArrayList with Medication.CREATOR; this read must follow the write order
        // exactly.
        this.medications = in.createTypedArrayList(Medication.CREATOR);
    }

    public static final Parcelable.Creator<MedicationSet> CREATOR = new Parcelable.Creator<MedicationSet>() {
        @Override
        public MedicationSet createFromParcel(Parcel source) {
            return new MedicationSet(source);
        }

        @Override
        public MedicationSet[] newArray(int size) {
            return new MedicationSet[size];
        }
    };

    @Override
    public String toString() {
        return "MedicationSet{" +
                "date='" + date + '\'' +
                ", type='" + type + '\'' +
                ", time='" + time + '\'' +
                ", efficiency=" + efficiency +
                ", medications=" + medications +
                '}';
    }

    @Override
    public MedicationSet clone() {
        try {
            return (MedicationSet) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached in practice: the class implements Cloneable, so Object.clone does not
            // throw.
            throw new InternalError();
        }
    }
}
