package com.telrivel.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An in-house advertisement: "small" banners come with today's list, "large" ones with insights.
 * A lower priority is shown first.
 */
@Parcelize
data class Banner(
        var id: Long = 0,
        var type: String? = null,
        var link: String? = null,
        @SerializedName("base_url")
        var baseUrl: String? = null,
        var path: String? = null,
        var priority: Int = 0
) : Parcelable
