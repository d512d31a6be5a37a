/*
 * Gson target that pairs a text message with the doctor_id it refers to.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class DoctorTokenResponse {
    @SerializedName("message")
    public String message;
    @SerializedName("doctor_id")
    public int doctorId;
}
