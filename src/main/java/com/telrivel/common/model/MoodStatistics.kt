package com.telrivel.common.model

import com.telrivel.common.view.chart.moodchart.model.IEventMood

/**
 * The mood levels of one day of a report, drawn by the mood chart.
 */
data class MoodStatistics(
        var date: String? = null,
        var happy: Int = 0,
        var sad: Int = 0,
        var angry: Int = 0,
        var afraid: Int = 0,
        var tired: Int = 0,
        var confused: Int = 0,
        var energetic: Int = 0
) : IEventMood {
    override fun happyLevel() = happy
    override fun sadLevel() = sad
    override fun angryLevel() = angry
    override fun afraidLevel() = afraid
    override fun tiredLevel() = tired
    override fun confusedLevel() = confused
    override fun energeticLevel() = energetic
}
