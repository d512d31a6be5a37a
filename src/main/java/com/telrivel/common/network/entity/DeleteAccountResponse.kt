/*
 * Holds the JSON value deletion_date as nullable text that is not parsed as a date.
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
        @SerializedName("deletion_date")
        val deletionDate: String?
)
