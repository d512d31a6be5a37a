/*
 * Request body for inviting a doctor: contact details, a doctor type string, and optional patient
 * and doctor code ids.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;

public class InviteDoctorRequest {

    /**
     * The two type strings the code defines; type starts as the neurologist value unless
     * overwritten.
     */
    public static final String TYPE_NEUROLOGIST = "Neurologist";
    public static final String TYPE_PRIMARY_CARE = "Primary Care";

    /**
     * id is a primitive long and so defaults to 0, while patientId and doctorCodeId are boxed Long
     * and stay null until set.
     */
    @SerializedName("id")
    public long id;

    @SerializedName("name")
    public String name;

    @SerializedName("city")
    public String city;

    @SerializedName("address")
    public String address;

    @SerializedName("type")
    public String type = TYPE_NEUROLOGIST;

    @SerializedName("patient_id")
    public Long patientId;

    @SerializedName("email")
    public String email;

    @SerializedName("phone")
    public String phone;

    @SerializedName("doctor_code_id")
    public Long doctorCodeId;
}
