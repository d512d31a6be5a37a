/*
 * Gson target for one calendar headache entry that holds a date, aura, end time and severity
 * figures.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class CalendarHeadacheResponse {
    public String date;
    /**
     * Some field names differ from their JSON keys: hasParent reads parent_tracker_id and
     * notesCount reads has_note.
     */
    @SerializedName("parent_tracker_id")
    public int hasParent;
    public int aura;
    @SerializedName("datetime_to")
    public String dateTimeTo;
    @SerializedName("has_note")
    public int notesCount;
    @SerializedName("max_severity")
    public double maxSeverity;
    @SerializedName("severity_score")
    public double severity;
}
