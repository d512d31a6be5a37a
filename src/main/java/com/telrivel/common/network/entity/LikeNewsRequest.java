/*
 * Gson request body for liking a news item by patient and news id.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;

public class LikeNewsRequest {
    @SerializedName("patient_id")
    public long patientId;
    @SerializedName("news_id")
    public long newsId;
}
