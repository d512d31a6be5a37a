package com.telrivel.common.network.entity;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MedicationBatchRequest {
    /**
     * headacheId is sent under condition_tracker_id.
     */
    @SerializedName("condition_tracker_id")
    public long headacheId;
    /**
     * The rheumatoid, ITP and psoriasis apps of this library name the same tracker id by these.
     */
    @SerializedName("rheumatoid_dto_id")
    public long rheumatoidDtoId;
    @SerializedName("itp_id")
    public long itpId;
    @SerializedName("psoriasis_id")
    public long psoriasisId;
    public String date;
    /**
     * Starts empty, so callers can add items at once and an empty array is sent.
     */
    public List<MedicationBatchEntity> medications = new ArrayList<>();
}
