/*
 * Holds one day's weather and symptom figures and supplies them to a chart through IEvent. The
 * column bar's height comes from zones or countJoints, depending on weatherChartsTab, and its
 * colour level comes from bucketing that count against thresholds set by WeatherResponse. The line
 * value comes from the field selected by weatherTab.
 */
package com.telrivel.common.model

import com.google.gson.annotations.SerializedName
import com.telrivel.common.view.chart.model.IEvent

import java.io.Serializable

data class WeatherStats(
        var zones: Int? = 0,
        @SerializedName(value = "count_joints", alternate = ["major_symptoms"])
        var countJoints: Int? = 0,
        var temperature: Float? = 0f,
        var humidity: Float? = 0f,
        var pressure: Float? = 0f
) : Serializable, IEvent {

    /**
     * Bucket thresholds that WeatherResponse.getWeatherStats copies in; the first pair applies to
     * zones, the second to countJoints.
     */
    var maxValueFirstTab: Int = 0
    var maxValueSecondTab: Int = 0
    var minValueFirstTab: Int = 0
    var minValueSecondTab: Int = 0

    /**
     * Both must be assigned before any chart method reads them, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var weatherTab: WeatherTab
    lateinit var weatherChartsTab: WeatherChartChartTab

    override fun hasDataOfCircleChart() = false

    override fun getLevelOfColumnChart(): Int {
        return if (weatherChartsTab == WeatherChartChartTab.ZONES) {
            // Ranges share their endpoints, so the first match wins. With min 3 and max 7, a value
            // of 3 gives 10, 5 gives 24, and 8 or -1 gives 30. A null count returns level 0.
            when (zones ?: return 0) {
                in 0..minValueFirstTab -> 10
                in minValueFirstTab..maxValueFirstTab -> 24
                else -> 30
            }
        } else {
            when (countJoints ?: return 0) {
                in 0..minValueSecondTab -> 10
                in minValueSecondTab..maxValueSecondTab -> 24
                else -> 30
            }
        }
    }

    override fun getStartValueOfColumnChart(): Float {
        return 0F
    }

    override fun getEndValueOfColumnChart(): Float {
        return if (weatherChartsTab == WeatherChartChartTab.ZONES) {
                    // A null count ends the bar at 0, the same as a count of zero.
                    zones?.toFloat() ?: return 0F
                } else {
                    countJoints?.toFloat() ?: return 0F
                }
    }

    override fun getValueOfLineChart(): Int {
        return when (weatherTab) {
            WeatherTab.Humidity -> {
                val currentHumidity = humidity ?: return 0
                // Humidity is multiplied by 100 before the shared toInt truncates toward zero, so
                // 0.634 plots as 63.
                currentHumidity * 100
            }
            WeatherTab.Pressure -> {
                val currentPressure = pressure ?: return 0
                currentPressure
            }
            WeatherTab.Temperature -> {
                val currentTemperature = temperature ?: return 0
                currentTemperature
            }
        }.toInt()
    }
}
