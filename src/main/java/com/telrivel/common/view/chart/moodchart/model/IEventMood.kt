package com.telrivel.common.view.chart.moodchart.model

/**
 * One entry of the mood chart: the level of each of the seven moods.
 */
interface IEventMood {
    fun happyLevel(): Int
    fun sadLevel(): Int
    fun angryLevel(): Int
    fun afraidLevel(): Int
    fun tiredLevel(): Int
    fun confusedLevel(): Int
    fun energeticLevel(): Int
}
