/*
 * Holds the Gson-mapped fields of a timeline weather response: location, time zone and offset,
 * per-day entries and current conditions. Every field is nullable and defaults to null.
 */
package com.telrivel.common.network.weather

import com.google.gson.annotations.SerializedName

data class TimelineWeather (
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("timezone")
    val timezone: String? = null,
    @SerializedName("tzoffset")
    val timezoneOffset: Int? = null,
    @SerializedName("days")
    val daysWeather: List<DayWeather>? = null,
    @SerializedName("currentConditions")
    val currentWeather: ConditionsWeather? = null
)
