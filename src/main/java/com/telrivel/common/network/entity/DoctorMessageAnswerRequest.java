/*
 * Gson request body for a patient's answer to a message, identified by message_id, with the reply
 * body.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;

public class DoctorMessageAnswerRequest {

    @SerializedName("patient_id")
    public long patientId;

    @SerializedName("message_id")
    public long messageId;

    @SerializedName("body")
    public String body;
}
