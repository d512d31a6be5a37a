package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MedicationBatchRequest {
    /**
     * headacheId is sent under condition_tracker_id.
     */
    @SerializedName("condition_tracker_id")
    public long headacheId;
    public String date;
    /**
     * Starts empty, so callers can add items at once and an empty array is sent.
     */
    public List<MedicationBatchEntity> medications = new ArrayList<>();
}
