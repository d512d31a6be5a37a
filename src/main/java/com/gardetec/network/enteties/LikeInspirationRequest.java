package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

/**
 * Both ids are long and go out as 0 if never set.
 */
public class LikeInspirationRequest {
    @SerializedName("inspiration_id")
    public long inspirationId;
    @SerializedName("patient_id")
    public long patientId;
}
