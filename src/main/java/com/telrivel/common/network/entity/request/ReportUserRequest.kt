/*
 * Gson request body that reports a user, serialized as a single "user_id" field.
 */
package com.telrivel.common.network.entity.request

import com.google.gson.annotations.SerializedName

data class ReportUserRequest(
    @SerializedName("user_id") val userId: Long
)
