/*
 * Gson request body that sends an operation token under the JSON key "token".
 */
package com.gardetec.network.enteties

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
        @SerializedName("token")
        val operationToken: String
)
