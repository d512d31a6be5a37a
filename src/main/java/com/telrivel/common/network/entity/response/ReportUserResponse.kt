/*
 * Gson-mapped response that reads just one JSON "message" string field.
 */
package com.telrivel.common.network.entity.response

import com.google.gson.annotations.SerializedName

data class ReportUserResponse(
    @SerializedName("message") val message: String
)
