/*
 * Holds a doctor invitation that Gson reads from snake_case keys, that ObjectBox stores, and that
 * a Parcel carries between screens. The Parcel constructor and writeToParcel must handle the
 * twelve fields in the same order with matching types, so a new field has to go in at the same
 * spot in both. The two nullable Long fields go through writeValue and readValue, so a null value
 * survives the trip.
 */
package com.telrivel.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A doctor the patient invited who has not joined yet. Stored by ObjectBox (see
 * PendingDoctorProfile_ for the property ids) and passed between screens as a Parcel.
 */
@Entity
public class PendingDoctorProfile implements Parcelable {

    /**
     * With assignable, the id already set on the object is the one stored, rather than one the
     * store allocates. The field is a Long, so it is null until something sets it.
     */
    @Id(assignable = true)
    private Long id;
    @SerializedName("patient_id")
    private long patientId;
    private String name;
    private String phone;
    private String email;
    private String address;
    private String city;
    @SerializedName("created_at")
    private int createdAt;
    @SerializedName("updated_at")
    private int updatedAt;
    /**
     * "Neurologist" or "Primary Care".
     */
    private String type;
    private int status;
    @SerializedName("doctor_code_id")
    private Long doctorCodeId;

    public PendingDoctorProfile() {
    }

    protected PendingDoctorProfile(Parcel in) {
        // readValue returns the Long, or the null, that writeValue stored, so a profile that was
        // never saved still has a null id after the trip.
        id = (Long) in.readValue(Long.class.getClassLoader());
        patientId = in.readLong();
        name = in.readString();
        phone = in.readString();
        email = in.readString();
        address = in.readString();
        city = in.readString();
        createdAt = in.readInt();
        updatedAt = in.readInt();
        type = in.readString();
        status = in.readInt();
        doctorCodeId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same order as the Parcel constructor reads.
        dest.writeValue(id);
        dest.writeLong(patientId);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeInt(createdAt);
        dest.writeInt(updatedAt);
        dest.writeString(type);
        dest.writeInt(status);
        dest.writeValue(doctorCodeId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<PendingDoctorProfile> CREATOR = new Creator<PendingDoctorProfile>() {
        @Override
        public PendingDoctorProfile createFromParcel(Parcel in) {
            return new PendingDoctorProfile(in);
        }

        @Override
        public PendingDoctorProfile[] newArray(int size) {
            return new PendingDoctorProfile[size];
        }
    };

    /**
     * Can return null before any id is set. setId takes a primitive, so it cannot put the id back
     * to null.
     */
    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * createdAt, updatedAt and status have getters only; the only code here that assigns them is
     * the Parcel constructor.
     */
    public int getCreatedAt() {
        return createdAt;
    }

    public int getUpdatedAt() {
        return updatedAt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public Long getDoctorCodeId() {
        return doctorCodeId;
    }

    public void setDoctorCodeId(Long doctorCodeId) {
        this.doctorCodeId = doctorCodeId;
    }
}
