/*
 * Holds a date range and a chart selection for a WeatherView, and turns range changes into stats
 * requests that subclasses carry out in getAllStats. A range comes either from a preset spinner or
 * from the start and end date pickers. Each accepted choice updates fromDate, toDate, their string
 * forms and mCountOfDays, then goes through checkStatsDates, which asks for confirmation before
 * loading a range longer than 31 days. weatherSelected writes the chosen tabs into the loaded
 * mData and hands the chart day count, data, label and unit resource ids to the view.
 */
package com.telrivel.common.ui.weather

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.CommonWeather
import com.telrivel.common.model.WeatherChartChartTab
import com.telrivel.common.model.WeatherStats
import com.telrivel.common.model.WeatherTab
import com.telrivel.common.network.CommonApi
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.DialogManager
import org.joda.time.DateTime
import org.joda.time.Days

abstract class WeatherPresenter(private val api: CommonApi, private val dialogManager: DialogManager) : BaseRxPresenter<WeatherView>() {
    var currentWeather: CommonWeather? = null
    var mClickedTab: WeatherTab? = null
    var mClickedChartTab: WeatherChartChartTab? = null
    var mData: Map<Long, WeatherStats>? = null
    var maxValueTemperature = 0
    var minValueTemperature = Integer.MAX_VALUE
    var maxValuePressure = 0
    var minValuePressure = Integer.MAX_VALUE
    /**
     * Both ends start at the current instant, so the range covers a single day until the user
     * picks something.
     */
    private var fromDate = DateTime.now()
    private var fromDateStr = BaseUtils.getStringDateResponse(fromDate)
    private var toDate = DateTime.now()
    private var toDateStr = BaseUtils.getStringDateResponse(toDate)
    /**
     * Matches spinner position 0, even though the dates have not been moved back yet.
     */
    var mCountOfDays = 30

    fun initializeWeather(weather: CommonWeather?) {
        if (weather != null) {
            currentWeather = weather
            ifViewAttached {
                it.initWeatherView(currentWeather)
            }
        }
    }

    /**
     * resetCalendar runs first, so toDate is today and positions 0, 1 and 2 give inclusive 30, 60
     * and 90 day ranges. For example, 29 days back plus today makes 30. Any other position leaves
     * fromDate at today and mCountOfDays unchanged.
     */
    fun spinnerItemSelected(position: Int) {
        resetCalendar()
        when (position) {
            0 -> {
                fromDate = DateTime.now().minusDays(29)
                fromDateStr = BaseUtils.getStringDateResponse(fromDate)
                mCountOfDays = 30
            }
            1 -> {
                fromDate = DateTime.now().minusDays(59)
                fromDateStr = BaseUtils.getStringDateResponse(fromDate)
                mCountOfDays = 60
            }
            2 -> {
                fromDate = DateTime.now().minusDays(89)
                fromDateStr = BaseUtils.getStringDateResponse(fromDate)
                mCountOfDays = 90
            }
        }
        val fromDateStr = this@WeatherPresenter.fromDateStr
        val toDateStr = this@WeatherPresenter.toDateStr
        checkStatsDates(fromDateStr, toDateStr)
    }

    fun checkStatsDates(fromDateStr: String, toDateStr: String) {
        // The threshold is tested on the DateTime fields, not on the string arguments. With 30
        // days, now-31 is not after now-29, so stats load directly. With 60 days, now-31 is after
        // now-59, so the warning appears. Cancelling loads nothing, but the dates already changed
        // stay as they are.
        if (toDate.minusDays(31).isAfter(fromDate))
            dialogManager.showAcceptDialog(message = R.string.generating_chart_warning,
                    listener = object : DialogManager.OnAcceptClickListener {
                        override fun onOkClick() {
                            this@WeatherPresenter.getAllStats(fromDateStr, toDateStr)
                        }

                        override fun onCancel() {}
                    }
            )
        else getAllStats(fromDateStr, toDateStr)
    }


    /**
     * Subclasses must fetch the stats for the range and are expected to fill mData.
     */
    abstract fun getAllStats(dateFrom: String, dateTo: String)

    fun onStartDateClicked() {
        // The checks run in order. A start more than a day after toDate is rejected, then a start
        // in the future, then a start more than a year before toDate. Only a date that passes all
        // three changes state.
        dialogManager.showDatePicker(DateTime.now(), object : DialogManager.OnDateSelectedListener {
            override fun onDateSelected(dateTime: DateTime) {
                when {
                    dateTime.minusDays(1).isAfter(toDate) -> dialogManager.showInfoDialog(R.string.invalid_start_time)
                    dateTime.isAfter(DateTime.now()) -> dialogManager.showInfoDialog(R.string.invalid_end_time_after_now)
                    toDate.minusYears(1).isAfter(dateTime) -> dialogManager.showInfoDialog(R.string.invalid_range_reports)
                    else -> {
                        fromDate = dateTime
                        fromDateStr = BaseUtils.getStringDateResponse(fromDate)

                        // Counted up to toDate, and the extra day makes it
                        // inclusive: with toDate today, a start 10 days ago gives 11.
                        mCountOfDays = Days.daysBetween(fromDate.toLocalDate(), toDate.toLocalDate().plusDays(1)).days

                        ifViewAttached {
                            it.setStartDate(fromDateStr)
                        }
                        val toDateStr = if (this@WeatherPresenter.toDateStr != null) this@WeatherPresenter.toDateStr else BaseUtils.getStringDate(System.currentTimeMillis())
                        checkStatsDates(fromDateStr, toDateStr)
                    }
                }
            }
        })
    }

    fun onEndDateClicked() {
        dialogManager.showDatePicker(DateTime.now(), object : DialogManager.OnDateSelectedListener {
            override fun onDateSelected(dateTime: DateTime) {
                when {
                    // These mirror the start checks: an end more than a day before fromDate, an
                    // end in the future, or an end more than a year after fromDate is rejected.
                    dateTime.plusDays(1).isBefore(fromDate) -> dialogManager.showInfoDialog(R.string.invalid_end_time)
                    dateTime.isAfter(DateTime.now()) -> dialogManager.showInfoDialog(R.string.invalid_end_time_after_now)
                    fromDate.plusYears(1).isBefore(dateTime) -> dialogManager.showInfoDialog(R.string.invalid_range_reports)
                    else -> {
                        toDate = dateTime
                        toDateStr = BaseUtils.getStringDateResponse(toDate)

                        // This counts whole 24-hour periods between the two instants, with one
                        // extra day added. With equal times of day, an end 10 days after the start
                        // gives 11.
                        mCountOfDays = Days.daysBetween(fromDate, toDate.plusDays(1)).days

                        ifViewAttached {
                            it.setEndDate(toDateStr)
                        }
                        if (fromDateStr != null) {
                            val fromDateStr = this@WeatherPresenter.fromDateStr
                            val toDateStr = this@WeatherPresenter.toDateStr
                            checkStatsDates(fromDateStr, toDateStr)
                        }
                    }
                }
            }
        })
    }

    /**
     * When mData is present, both mClickedTab and mClickedChartTab must already be set, or the !!
     * throws. Every stats entry gets the same tabs.
     */
    fun weatherSelected() {
        if (mData != null)
            for ((_, value) in mData!!) {
                value.weatherTab = mClickedTab!!
                value.weatherChartsTab = mClickedChartTab!!
            }
        // Stays 0 when mClickedTab is null, so the view then receives 0 for both resource ids.
        var dimensionId = 0
        when (mClickedTab) {
            WeatherTab.Temperature -> {
                dimensionId = R.string.temperature
            }
            WeatherTab.Pressure -> {
                dimensionId = R.string.pressure
            }
            WeatherTab.Humidity -> {
                dimensionId = R.string.humidity
            }
            else -> {}
        }

        var unit = 0
        when (mClickedTab) {
            WeatherTab.Temperature -> unit = R.string.temperature_f
            WeatherTab.Pressure -> unit = R.string.pressure_mb
            WeatherTab.Humidity -> unit = R.string.humidity_percent
            else -> {}
        }

        ifViewAttached {
            // An empty map is passed when no stats have been loaded.
            it.initChart(mCountOfDays, mData ?: HashMap(), dimensionId, unit)
        }

    }

    /**
     * A span under 10 yields every integer, for example 3..7 gives 3,4,5,6,7. Otherwise the step
     * is a tenth of the span, truncated. For 0..25 the step is 2, giving 0,2,…,24,26, so the last
     * value can pass maxValue.
     */
    fun generateDataForRightAxis(minValue: Int, maxValue: Int): List<Int> {
        val dataList = ArrayList<Int>()
        if (maxValue - minValue < 10) {
            for (i in minValue..maxValue)
                dataList.add(i)
        } else {
            // Steps of a tenth of the range, from minValue until maxValue is reached
            val j = (maxValue.toFloat() - minValue) / 10
            var i = minValue
            var k = 0
            while (i < maxValue) {
                i = j.toInt() * k + minValue
                k++
                dataList.add(i)
            }
        }
        return dataList
    }

    /**
     * Moves both range ends to now and refreshes their strings. The view block does nothing.
     */
    private fun resetCalendar() {
        ifViewAttached {

        }
        fromDate = DateTime.now()
        toDate = DateTime.now()
        fromDateStr = BaseUtils.getStringDateResponse(fromDate)
        toDateStr = BaseUtils.getStringDateResponse(toDate)
    }

}
