/*
 * Turns a date-keyed weather payload into chart-ready entries keyed by epoch milliseconds.
 * getWeatherStats runs two passes over the same WeatherStats objects. The first pass copies the
 * tab thresholds into each entry and records the temperature and pressure extremes in this
 * object's fields. The second pass shifts every reading so the smallest becomes 0, then lifts any
 * result in [0, 1) by 1.
 */
package com.telrivel.common.model

import com.google.gson.annotations.SerializedName
import com.telrivel.common.utils.Hardcode
import com.telrivel.common.view.chart.utils.DateUtility

import java.io.Serializable

data class WeatherResponse(

    @SerializedName("dates")
    val data: Map<String, WeatherStats>? = null

) : Serializable {

    /**
     * Running extremes filled by getWeatherStats, starting at opposite ends of the float range so
     * the first reading replaces them. Nothing resets them, so a second call keeps the old range
     * and shifts the already shifted values again.
     */
    var maxValueTemperature = -Float.MAX_VALUE
    var minValueTemperature = Float.MAX_VALUE

    /**
     * The maximum starts at 0, so it stays 0 when every pressure is zero or negative.
     */
    var maxValuePressure = 0F
    var minValuePressure = Float.MAX_VALUE

    @Hardcode
    fun getWeatherStats(
        minValueFirstTab: Int,
        maxValueFirstTab: Int,
        minValueSecondTab: Int,
        maxValueSecondTab: Int
    ): Map<Long, WeatherStats> {

        val map = mutableMapOf<Long, WeatherStats>()

        // With no dates map it returns an empty map and leaves the extremes untouched.
        val currentData = data ?: return map

        currentData.forEach {
            // If two keys parse to the same milliseconds, the map keeps only the later entry, but
            // both entries still feed the extremes.
            val millisecondsDate = DateUtility.stringToDateInMilliseconds(it.key)

            map[millisecondsDate] = it.value

            // Mutates the parsed WeatherStats in place, so the data map sees the thresholds and
            // the shifted values too.
            it.value.apply {
                this.minValueFirstTab = minValueFirstTab
                this.maxValueFirstTab = maxValueFirstTab

                this.minValueSecondTab = minValueSecondTab
                this.maxValueSecondTab = maxValueSecondTab

                temperature?.let {
                    if (it > maxValueTemperature) {
                        maxValueTemperature = it
                    }
                }
                temperature?.let {
                    if (it < minValueTemperature) {
                        minValueTemperature = it
                    }
                }

                pressure?.let {
                    if (it > maxValuePressure) {
                        maxValuePressure = it
                    }
                }
                // only positive pressures count towards the minimum
                pressure?.let {
                    if (it > 0F && it < minValuePressure) {
                        minValuePressure = it
                    }
                }
            }
        }

        // Needs the extremes from all dates, so it runs after the first pass finishes; e.g.
        // temperatures 12.5, 15 and 20 give a minimum of 12.5 and become 1, 2.5 and 7.5.
        map.forEach {
            it.value.apply {
                temperature?.let {
                    // lower to 0 - min value of all dates to 0.
                    temperature = it - minValueTemperature
                    // values in [0, 1) get 1 added
                    if (temperature!! >= 0F && 1F > temperature!!) { temperature = temperature!!.plus(1) }
                }

                // Because the minimum skips non-positive readings, a zero pressure ends below zero
                // and is not lifted; e.g. readings 0 and 1010 become -1010 and 1.
                pressure?.let {
                    // lower to 0 - min value of all dates to 0.
                    pressure = it - minValuePressure
                    // values in [0, 1) get 1 added
                    if (pressure!! >= 0F && 1F > pressure!!) { pressure = pressure!!.plus(1) }
                }
            }
        }

        return map
    }
}
