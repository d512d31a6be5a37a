/*
 * Gson request body for liking a message, carrying the patient id and the message id.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;

public class LikeMessageRequest {
    @SerializedName("patient_id")
    public long patientId;
    @SerializedName("message_id")
    public long messageId;
}
