/*
 * Gson fills these fields from an invitation's JSON. The provider's details are stored directly on
 * this record (name, phone, email, address, city) rather than in a DoctorProfile.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

/**
 * A provider the patient has invited and who has not joined yet.
 */
public class PendingDoctorProfile extends BaseSerializable {

    @SerializedName("id")
    private long id;

    @SerializedName("patient_id")
    private long patientId;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("type")
    private String type;

    @SerializedName("status")
    private int status;
}
