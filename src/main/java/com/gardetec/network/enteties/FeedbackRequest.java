/*
 * Gson request body that sends a patient's feedback text together with the patient id.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class FeedbackRequest {

    @SerializedName("patient_id")
    public long patientId;
    @SerializedName("body")
    public String body;
}
