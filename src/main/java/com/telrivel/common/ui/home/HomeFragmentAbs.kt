package com.telrivel.common.ui.home

import android.content.Intent
import android.os.Bundle
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.model.CommonWeather
import com.telrivel.common.model.WeatherTab
import com.telrivel.common.ui.weather.WeatherFragmentAbs
import javax.inject.Inject
import timber.log.Timber

/**
 * The daily dashboard. The subclass supplies the layout and draws today's summary, stress, notes
 * indicator and weather; this class keeps the presenter, the weather details screen and the GPS
 * prompt.
 */
abstract class HomeFragmentAbs : BaseMvpFragment<HomeViewCommon, HomePresenterCommon>, HomeViewCommon {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var mPresenter: HomePresenterCommon

    abstract val weatherFragmentClass: Class<WeatherFragmentAbs>

    /** Shown when the main screen is opened right after the questionnaire ("is_show_reg"). */
    abstract fun showRegDialog()

    override fun createPresenter(): HomePresenterCommon = mPresenter

    override fun onResume() {
        super.onResume()
        mPresenter.initWeather()
        mPresenter.getNotesForToday()
    }

    override fun onWeatherDetailsClicked(weather: CommonWeather?, tab: WeatherTab) {
        // Without a loaded weather there is nothing to show in details.
        if (weather == null) return
        mAppActivity.mBackstack?.push(WeatherFragmentAbs.newInstance(weatherFragmentClass, tab, weather))
    }

    override fun requestTurnOnGps() {
        mPresenter.requestTurnOnGps(requireActivity())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.handleGpsTurnOnRequestIntentResult(resultCode, requestCode)
    }

    override fun showToast(message: String) {
        toast(message)
    }

    companion object {
        /**
         * Needs a public no-argument constructor on clazz. Any reflection failure is logged and
         * yields null rather than throwing.
         */
        fun <T : HomeFragmentAbs> newInstance(clazz: Class<T>): T? {
            var fragment: T? = null
            try {
                fragment = clazz.getConstructor().newInstance()
                fragment.arguments = Bundle()
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return fragment
        }
    }
}
