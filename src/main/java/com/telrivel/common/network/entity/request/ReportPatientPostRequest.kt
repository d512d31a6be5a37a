/*
 * Gson request body that reports a post by its id and a free-text message.
 */
package com.telrivel.common.network.entity.request

import com.google.gson.annotations.SerializedName

data class ReportPatientPostRequest(
    @SerializedName("post_id") val postId: Long?,
    @SerializedName("message") var message: String?
)
