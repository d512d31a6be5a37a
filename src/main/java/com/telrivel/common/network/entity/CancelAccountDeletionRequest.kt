/*
 * Sends the operation token under the JSON key token via Gson.
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

data class CancelAccountDeletionRequest(
    @SerializedName("token")
    val operationToken: String
)
