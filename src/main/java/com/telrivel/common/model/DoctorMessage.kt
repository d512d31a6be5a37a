package com.telrivel.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A message from the care team. type "question" asks for an answer; liked is "1" once thanked.
 */
@Parcelize
data class DoctorMessage(
        var id: Long = 0,
        var type: String? = null,
        var name: String? = null,
        var body: String? = null,
        @SerializedName("release_date")
        var releaseDate: String? = null,
        @SerializedName("created_at")
        var createdAt: Int = 0,
        var liked: String? = null,
        @SerializedName("isRead")
        var isRead: String? = null,
        @SerializedName("myAnswer")
        var answer: DoctorMessageAnswer? = null
) : Parcelable
