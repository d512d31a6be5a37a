/*
 * Gson response model with a token, a type and a user id, all nullable, so callers must check each
 * before use.
 */
package com.gardetec.network.enteties

import com.google.gson.annotations.SerializedName

data class VerifyAccountForOperationResponse(
        @SerializedName("token")
        val operationToken: String?,
        @SerializedName("type")
        val operationType: String?,
        @SerializedName("user_id")
        val userId: Long?
)
