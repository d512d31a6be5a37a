package com.telrivel.common.network.weather

import com.google.gson.annotations.SerializedName

/**
 * Weather at one moment of a Visual Crossing timeline (US units: °F, mb; humidity in percent).
 */
data class ConditionsWeather(
    @SerializedName("datetime")
    val datetime: String? = null,
    @SerializedName("datetimeEpoch")
    val datetimeEpoch: Long? = null,
    @SerializedName("temp")
    val temp: Double? = null,
    @SerializedName("humidity")
    val humidity: Double? = null,
    @SerializedName("pressure")
    val pressure: Double? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("conditions")
    val conditions: String? = null
)
