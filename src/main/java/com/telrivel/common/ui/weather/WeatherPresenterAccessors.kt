/*
 * Kotlin compiles these extension functions into static methods of a WeatherPresenterAccessorsKt
 * class, which Java calls with the presenter as the first argument. The two tab properties get
 * getters and setters, and the four bounds get getters only.
 */
package com.telrivel.common.ui.weather

import com.telrivel.common.model.WeatherChartChartTab
import com.telrivel.common.model.WeatherTab

/* Java-style accessors that WeatherFragmentAbs calls on the presenter's properties. */

fun WeatherPresenter.getMClickedTab(): WeatherTab? = mClickedTab

/**
 * The tab is stored as given, and a null tab is accepted.
 */
fun WeatherPresenter.setMClickedTab(tab: WeatherTab?) {
    mClickedTab = tab
}

fun WeatherPresenter.getMClickedChartTab(): WeatherChartChartTab? = mClickedChartTab

fun WeatherPresenter.setMClickedChartTab(tab: WeatherChartChartTab?) {
    mClickedChartTab = tab
}

fun WeatherPresenter.getMaxValueTemperature(): Int = maxValueTemperature

fun WeatherPresenter.getMinValueTemperature(): Int = minValueTemperature

fun WeatherPresenter.getMaxValuePressure(): Int = maxValuePressure

fun WeatherPresenter.getMinValuePressure(): Int = minValuePressure
