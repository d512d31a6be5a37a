/*
 * Pairs a patient id with a body text, sent as patient_id and body.
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
        @SerializedName("patient_id")
        var patientId: Long,

        @SerializedName("body")
        var body: String
)
