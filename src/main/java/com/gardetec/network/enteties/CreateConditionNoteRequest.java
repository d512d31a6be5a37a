/*
 * Request body for creating a note that binds a patient id to a text body and a date string.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class CreateConditionNoteRequest {

    @SerializedName("patient_id")
    public long patientId;
    public String body;
    public String date;

    public CreateConditionNoteRequest(long patientId, String body, String date) {
        this.patientId = patientId;
        this.body = body;
        this.date = date;
    }
    /**
     * Leaves patientId at 0 and body and date null until they are assigned directly.
     */
    public CreateConditionNoteRequest() {

    }
}
