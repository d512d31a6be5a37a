/*
 * Gson-mapped response whose only field is the JSON "message" string.
 */
package com.telrivel.common.network.entity.response

import com.google.gson.annotations.SerializedName

data class ReportPatientPostResponse (
    @SerializedName("message") val message: String
)
