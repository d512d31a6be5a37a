/*
 * Sends survey answers as one string with a name; both ids default to -1 until a caller sets them.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;

public class SurveyResultRequest {
    @SerializedName("answers")
    public String answers;
    @SerializedName("name")
    public String name;
    @SerializedName("survey_id")
    public long surveyId = -1;
    @SerializedName("patient_id")
    public long patientId = -1;
}
