package com.telrivel.common.utils

/*
 * Property-style access to SharedPrefersUtils entries, as the home, insights and news screens
 * read and write them.
 */

var SharedPrefersUtils.lastStressLevel: Int
    get() = getLastStressLevel()
    set(value) = setLastStressLevel(value)

var SharedPrefersUtils.lastStressLevelMillis: Long
    get() = getLastStressLevelMillis()
    set(value) = setLastStressLevelMillis(value)

var SharedPrefersUtils.insightsBannerFrequency: Int
    get() = getInsightsBannerFrequency()
    set(value) = setInsightsBannerFrequency(value)

var SharedPrefersUtils.insightsShowingCount: Int
    get() = getInsightsShowingCount()
    set(value) = setInsightsShowingCount(value)

var SharedPrefersUtils.currentNewsSorting: String
    get() = getCurrentNewsSorting()
    set(value) = setCurrentNewsSorting(value)
