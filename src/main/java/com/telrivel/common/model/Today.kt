/*
 * Carries one day's home summary deserialized by Gson; properties without SerializedName are
 * matched by their own names, such as isHasDoctorMessage.
 */
package com.telrivel.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON leave values such as
 * bannerLargeFrequency at 4.
 */
data class Today(

        @SerializedName("stress")
        var stressLevel: StressLevel? = null,

        var topPicks: List<TopPick>? = emptyList(),

        var isHasDoctorMessage: Boolean = false,

        var communityMessagesCount: Int = 0,

        var headacheCount: Int = 0,

        @SerializedName("hasDoctorMessage")
        var hasDoctorMessageToday: Boolean = false,

        @SerializedName("large_banner_frequency")
        var bannerLargeFrequency: Int = 4,

        @SerializedName("platelet_last_entry")
        var plateletLastEntry: Long? = 0,

        @SerializedName("banner_small")
        var banners: List<Banner>? = emptyList(),

        @SerializedName("unread_inspiration")
        var hasUnreadInspiration: Boolean = false

        ) {

    fun hasDoctorMessage(): Boolean {
        return isHasDoctorMessage
    }
}
