package com.telrivel.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Parcelable, so a message can open its full-screen page as an argument. */
@Parcelize
data class InspirationMessage(
        var id: Long? = null,
        var name: String? = null,
        var body: String? = null,
        @SerializedName("release_date")
        var releaseDate: String? = null,
        @SerializedName("isLiked")
        var isLiked: Boolean = false,
        @SerializedName("likes_count")
        var likesCount: Int = 0,
        @SerializedName("image_base_url")
        var imageBaseUrl: String? = null,
        @SerializedName("image_path")
        var imagePath: String? = null
) : Parcelable
