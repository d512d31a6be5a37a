/*
 * Links a patient id to an inspiration id; both default to 0 if not passed.
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

data class LikeInspirationRequest(
        @SerializedName("patient_id")
        var patientId: Long = 0L,

        @SerializedName("inspiration_id")
        var inspirationId: Long = 0L)
