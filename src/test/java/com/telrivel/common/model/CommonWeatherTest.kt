/*
 * Parses a timeline weather payload with Gson and checks that CommonWeather.fromTimelineWeather
 * takes its values from the current conditions rather than from the daily entry.
 */
package com.telrivel.common.model

import com.google.gson.Gson
import com.telrivel.common.network.weather.TimelineWeather
import org.junit.Assert.assertEquals
import org.junit.Test

class CommonWeatherTest {

    @Test
    fun currentConditionsOfATimelineBecomeTheWeather() {
        // The daily entry has a different temperature, humidity, pressure and icon, so each
        // assertion shows which block the conversion read.
        val timeline = Gson().fromJson("""
            {"latitude": 40.7, "longitude": -74.0, "timezone": "America/New_York", "tzoffset": -5,
             "days": [{"datetime": "2024-03-05", "temp": 50.1, "humidity": 60.0, "pressure": 1010.0, "icon": "rain"}],
             "currentConditions": {"datetime": "10:00:00", "datetimeEpoch": 1709650800, "temp": 48.5,
                                   "humidity": 45.0, "pressure": 1021.3, "icon": "partly-cloudy-day", "conditions": "Partially cloudy"}}
        """.trimIndent(), TimelineWeather::class.java)

        val weather = CommonWeather.fromTimelineWeather(timeline)

        assertEquals(48.5, weather.temperature, 0.0)
        // Humidity arrives as the percentage 45.0 and is expected as the fraction 45.0 / 100 =
        // 0.45, compared with a small tolerance for floating-point rounding.
        assertEquals(0.45, weather.humidity, 1e-9)
        assertEquals(1021.3, weather.pressure, 1e-9)
        assertEquals("partly-cloudy-day", weather.icon)
        // The expected time is the datetimeEpoch value in seconds, not the clock text in datetime.
        assertEquals(1709650800L, weather.time)
    }
}
