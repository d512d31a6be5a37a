/*
 * Gson request body for liking a post by patient and post id.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;

public class LikePostRequest {
    @SerializedName("patient_id")
    public long patientId;
    @SerializedName("post_id")
    public long postId;
}
