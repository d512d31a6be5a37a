/*
 * Gson response model; deletionDate is null when the JSON has no "deletion_date" value.
 */
package com.gardetec.network.enteties

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
        @SerializedName("deletion_date")
        val deletionDate: String?
)
