/*
 * Holds account identity and OAuth link data, read by Gson with snake_case keys for createdAt and
 * the OAuth fields, and made Parcelable by parcelize for its constructor properties.
 */
package com.telrivel.common.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
        var id: Long = 0,
        var username: String? = null,
        @SerializedName("created_at")
        var createdAt: Int? = null,
        var email: String? = null,
        @SerializedName("oauth_client")
        var oauthClient: String? = null,
        @SerializedName("oauth_client_user_id")
        var oauthClientId: String? = null
        ) : Parcelable
