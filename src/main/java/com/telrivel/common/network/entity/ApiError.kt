/*
 * Gson-mapped API error fields: name, message, numeric code and status, each nullable.
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("name")
    var name: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("code")
    var code: Int? = 0,
    @SerializedName("status")
    var status: String? = null
)
