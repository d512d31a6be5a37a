package com.telrivel.common.view.chart.model

/**
 * One day of a weather chart: a column from a start to an end value at a level, an optional
 * circle, and a point of the line.
 */
interface IEvent {
    fun hasDataOfCircleChart(): Boolean
    fun getLevelOfColumnChart(): Int
    fun getStartValueOfColumnChart(): Float
    fun getEndValueOfColumnChart(): Float
    fun getValueOfLineChart(): Int
}
