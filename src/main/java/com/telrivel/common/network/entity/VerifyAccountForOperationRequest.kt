package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Only operation, sent as "type", is required; null credential fields are omitted.
 */
data class VerifyAccountForOperationRequest(
        @SerializedName("password")
        var password: String?,

        @SerializedName("oauth_client")
        var oauthClient: String?,

        @SerializedName("oauth_client_user_id")
        var oauthClientId: String?,

        @SerializedName("type")
        val operation: String
)
