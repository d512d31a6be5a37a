package com.telrivel.common.model

/**
 * The most common mood of the insight period and how often it was recorded.
 */
data class MoodInsight(
        var name: String = "",
        var value: Int = 0
)
