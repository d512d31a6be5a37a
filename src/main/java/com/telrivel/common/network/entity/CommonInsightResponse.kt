package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName
import com.telrivel.common.model.Banner
import com.telrivel.common.model.Medication
import com.telrivel.common.model.MoodInsight
import com.telrivel.common.model.StressLevel

/**
 * The insights of the past weeks. Open so that an app can add its condition's own insight.
 */
open class CommonInsightResponse {
    @SerializedName("banner_large")
    var banners: List<Banner?>? = null
    @SerializedName("stress")
    var stressLevel: StressLevel? = null
    var medication: Medication? = null
    var weather: InsightsWeather? = null
    var mood: MoodInsight? = null
}
