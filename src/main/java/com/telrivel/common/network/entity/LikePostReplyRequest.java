/*
 * Gson request body for liking a post reply, carrying the patient id and the reply id.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;

public class LikePostReplyRequest {

    @SerializedName("patient_id")
    public long patientId;

    @SerializedName("reply_id")
    public long replyId;
}
