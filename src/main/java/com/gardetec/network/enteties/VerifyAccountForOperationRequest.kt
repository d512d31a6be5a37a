/*
 * Gson request body with an optional password, optional OAuth client and client user id, and a
 * required operation type string.
 */
package com.gardetec.network.enteties

import com.google.gson.annotations.SerializedName

data class VerifyAccountForOperationRequest(
    @SerializedName("password")
    val password: String?,
    @SerializedName("oauth_client")
    val oauthClient: String?,
    @SerializedName("oauth_client_user_id")
    val oauthUserId: String?,
    @SerializedName("type")
    val operationType: String
)
