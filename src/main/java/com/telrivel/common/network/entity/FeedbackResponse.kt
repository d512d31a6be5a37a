/*
 * Every parameter has a default, so Kotlin emits a no-arg constructor and any key missing from the
 * JSON keeps its 0 or null default.
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("body")
        var body: String? = null,

        @SerializedName("patient_id")
        var patientId: Int = 0,

        @SerializedName("created_at")
        var createdAt: Int = 0,

        @SerializedName("updated_at")
        var updatedAt: Int = 0)
