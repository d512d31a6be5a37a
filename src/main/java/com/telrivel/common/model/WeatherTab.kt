package com.telrivel.common.model

/**
 * The weather value shown by the chart's line.
 */
enum class WeatherTab {
    Temperature, Humidity, Pressure
}
