/*
 * The client name has a default, so callers pass the user id, by name if the client is left as is.
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

data class OauthRequest(
        @SerializedName("oauth_client")
        var oauthClient: String = "facebook",

        @SerializedName("oauth_client_user_id")
        var oauthUserId: String
)
