/*
 * Gson target for one tracked day entry: its dates, ids, aura, duration, happened flag, severity
 * score and an attached Note. The created_at and updated_at values are read as int, not long.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;
import com.telrivel.common.model.Note;

public class CalendarDayTrackResponse {
    public String date;
    public long id;
    public int aura;
    @SerializedName("condition_id")
    public long conditionId;
    @SerializedName("created_at")
    public int createdAt;
    public int duration;
    public int happened;
    @SerializedName("patient_id")
    public long patientId;
    @SerializedName("datetime_to")
    public String datetimeTo;
    @SerializedName("datetime_from")
    public String datetimeFrom;
    public int severityScore;
    @SerializedName("updated_at")
    public int updatedAt;
    public Note note;
}
