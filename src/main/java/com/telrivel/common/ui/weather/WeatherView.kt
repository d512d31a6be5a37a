/*
 * View contract for the weather screen: date range labels, a chart of WeatherStats per Long key, a
 * current weather reading and a chart scroll refresh.
 */
package com.telrivel.common.ui.weather

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.CommonWeather
import com.telrivel.common.model.WeatherStats

interface WeatherView : BaseView {
    fun setStartDate(startDate: String)
    fun setEndDate(endDate: String)
    fun initChart(countOfDays: Int, data: Map<Long, WeatherStats>, title: Int, weatherDescription: Int)
    /**
     * The weather is nullable, so implementations must handle a missing reading.
     */
    fun initWeatherView(weather: CommonWeather?)
    fun refreshScrollChart()
}
