/*
 * Contract the dashboard implements. The presenter pushes today's summary, the notes flag, the
 * stress level and seek progress, and the weather into it. It also asks the screen to open weather
 * details, prompt for GPS or report denied permissions.
 */
package com.telrivel.common.ui.home

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.CommonWeather
import com.telrivel.common.model.StressLevel
import com.telrivel.common.model.Today
import com.telrivel.common.model.WeatherTab

interface HomeViewCommon : BaseView {
    fun initTodayView(today: Today?)
    fun initNotesIndicate(hasNotes: Boolean)
    fun updateStressSeekProgress(stress: Int)
    fun initStressLevelView(stressLevel: StressLevel?)
    fun clearStressView()
    fun initWeatherView(weather: CommonWeather?)
    fun onWeatherDetailsClicked(weather: CommonWeather?, tab: WeatherTab)
    fun requestTurnOnGps()
    fun weatherPermissionsDenied()
    fun showToast(message: String)
}
