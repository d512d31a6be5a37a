/*
 * Gson target echoing stored feedback: its id, created and updated times as int, the patient id
 * and the body.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class FeedbackResponse {

    @SerializedName("id")
    public int id;

    @SerializedName("created_at")
    public int createdAt;

    @SerializedName("updated_at")
    public int updatedAt;

    @SerializedName("patient_id")
    public int patientId;

    @SerializedName("body")
    public String body;
}
