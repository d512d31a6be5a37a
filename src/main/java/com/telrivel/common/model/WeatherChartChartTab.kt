package com.telrivel.common.model

/**
 * What the weather chart's columns show: pain zones or joints.
 */
enum class WeatherChartChartTab {
    ZONES, JOINTS
}
