package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Only operationType, sent as "type", is required; null credential fields are omitted.
 */
data class VerifyAccountForOperationRequest(
        @SerializedName("password")
        var password: String?,

        @SerializedName("oauth_client")
        var oauthClient: String?,

        @SerializedName("oauth_client_user_id")
        var oauthUserId: String?,

        @SerializedName("type")
        val operationType: String
)
