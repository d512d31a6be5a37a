/*
 * Wraps one operation token, which Gson writes under the JSON key "token".
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
        @SerializedName("token")
        val operationToken: String
)
