/*
 * Shows insight cards whose views, detail section and "still studying" check come from subclasses.
 * onCreate reads the from-meds argument and the stored banner counters, onViewCreated asks the
 * presenter for insights, and the presenter's initView callback makes each card visible only when
 * its data is present. Weather text is styled by the presenter. When opened from meds, an API
 * banner may appear every bannerFrequency-th visit, and the done button either resets to the home
 * screen or goes back one step.
 */
package com.telrivel.common.ui.insights

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.model.Banner
import com.telrivel.common.model.Medication
import com.telrivel.common.model.MoodInsight
import com.telrivel.common.model.StressLevel
import com.telrivel.common.network.entity.CommonInsightResponse
import com.telrivel.common.network.entity.InsightsWeather
import com.telrivel.common.ui.adbanner.AdBannerDialog
import com.telrivel.common.ui.home.HomeFragmentAbs
import com.telrivel.common.ui.main.MainActivityAbs
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.insightsBannerFrequency
import com.telrivel.common.utils.insightsShowingCount
import java.util.Random
import javax.inject.Inject
import timber.log.Timber

abstract class InsightsNewFragmentAbs(layoutId: Int) : BaseMvpFragment<InsightsView, InsightsPresenterAbs>(layoutId), InsightsView {
    /**
     * Read from the fragment arguments in onCreate. It decides whether banners are considered,
     * whether the visit counter grows and where the done button leads.
     */
    protected var isFromMeds = false

    @Inject
    lateinit var mPresenter: InsightsPresenterAbs

    @Inject
    lateinit var prefs: SharedPrefersUtils

    protected abstract val tvHeaderStressLevel: TextView?

    protected abstract val viewStressLevel: View?

    protected abstract val tvHeaderTemperature: TextView?

    protected abstract val viewTemperatureLevel: View?

    protected abstract val tvHeaderPressureLevel: TextView?

    protected abstract val viewPressureLevel: View?

    protected abstract val tvHeaderHumidityLevel: TextView?

    protected abstract val viewHumidityLevel: View?

    protected abstract val tvHeaderMedication: TextView?

    protected abstract val viewMedication: View?

    protected abstract val tvHeaderMoodValue: TextView?

    protected abstract val viewMoodValue: View?

    protected abstract val tvBodyStressLevel: TextView?

    protected abstract val buttonDone: Button?

    abstract val homeFragmentClass: Class<HomeFragmentAbs>

    protected abstract val showBannerFromApi: Boolean

    /**
     * Cleared in onViewCreated before the advert dialog is shown, so the dialog appears once per
     * true value.
     */
    protected abstract var showBannerScript: Boolean

    /**
     * Both counters are replaced from prefs in onCreate, so these defaults only hold before then.
     */
    private var showingCount = 0
    private var bannerFrequency = 4

    private fun initMood(moodInsight: MoodInsight) {
        viewMoodValue?.visibility = View.VISIBLE
        tvHeaderMoodValue?.apply {
            text = Html.fromHtml(String.format(getString(R.string.most_common_mood_is), moodInsight.name.toUpperCase(), moodInsight.value.toString()))
        }
    }

    private fun initMedications(medications: Medication) {
        // The card stays hidden for an empty name or for a null, zero or negative efficiency.
        if (!TextUtils.isEmpty(medications.name)) {
            val efficiency = medications.efficiency
            if (efficiency != null && efficiency > 0) {
                viewMedication?.also { it.visibility = View.VISIBLE }
                tvHeaderMedication?.also {
                    it.text = Html.fromHtml(String.format(getString(R.string.your_most_effective_as_needed_medicine_is), medications.name, medications.efficiency.toString()))
                }
            }
        }
    }

    private fun initStressInsights(stress: StressLevel) {
        viewStressLevel?.visibility = View.VISIBLE
        val avgStress = stress.avgStress
        val avgStressBefore = stress.avgStressBefore
        // initView only calls this when avgStress is at least 1, so the no-stats text is reached
        // only by other callers.
        if (stress.avgStress >= 1) {
            tvHeaderStressLevel?.apply {
                text = Html.fromHtml(String.format(getString(R.string.your_average_stress_n), stress.avgStress.toInt()))
            }
        } else
            tvBodyStressLevel?.apply {
                text = getString(R.string.you_dont_have_stress_stats)
            }
        var number: Double
        var stringStress: String
        if (avgStress > avgStressBefore) {
            // For example, 6 against 4 gives 6/4*100-100 = 50, shown as "50% more". A previous
            // average of 0 yields 0, which hides the body below.
            number = if (avgStressBefore == 0.0) 0.0 else avgStress / avgStressBefore * 100 - 100
            stringStress = getString(R.string.this_is_n_more)
        } else {
            // This branch covers a current average lower than or equal to the previous one. For
            // example, 2 against 4 gives 100-2/4*100 = 50, shown as "50% less".
            number = if (avgStressBefore == 0.0) 0.0 else 100 - avgStress / avgStressBefore * 100
            stringStress = getString(R.string.this_is_n_less)
        }
        // Equal averages always give a number of 0, so the body text set here is then hidden by
        // the visibility step.
        if (avgStress == avgStressBefore) {
            tvBodyStressLevel?.apply {
                setText(R.string.the_same_for_30_days)
            }
        } else {
            tvBodyStressLevel?.apply {
                text = Html.fromHtml(String.format(stringStress, number.toInt()))
            }
        }
        // A zero difference, including a missing previous average, hides the comparison line.
        if (number == 0.0)
            tvBodyStressLevel?.apply { visibility = View.GONE }
        else
            tvBodyStressLevel?.apply { visibility = View.VISIBLE }
    }

    override fun initView(insight: CommonInsightResponse, isFemale: Boolean) {
        // Banners are only considered when the screen was opened from meds.
        if (isFromMeds)
            initBanner(insight.banners)
        // When the subclass has shown its own message and returns true, no cards are filled.
        if (!checkAndDisplayMessageIfTheApplicationIsStudyingTheSymptoms(insight)) {
            val stressLevel = insight.stressLevel
            val medications = insight.medication
            val weather = insight.weather
            stressLevel?.also {
                if (it.avgStress >= 1)
                    initStressInsights(it)
            }
            medications?.let { initMedications(it) }
            weather?.let { initAllWeather(it) }
            insight.mood?.let { initMood(it) }
            initDetailInsightsView(insight, isFemale)
        }
    }

    protected abstract fun initDetailInsightsView(insight: CommonInsightResponse, isFemale: Boolean)

    private fun initAllWeather(weather: InsightsWeather) {
        initWeather(weather.temperatureMessage, viewTemperatureLevel, tvHeaderTemperature)
        initWeather(weather.pressureMessage, viewPressureLevel, tvHeaderPressureLevel)
        initWeather(weather.humidityMessage, viewHumidityLevel, tvHeaderHumidityLevel)
    }

    private fun initWeather(message: String?, view: View?, title: TextView?) {
        if (message != null && message.isNotEmpty()) {
            view?.also { it.visibility = View.VISIBLE }
            title?.apply { text = mPresenter.getTextOfWeather(message) }
        }
    }

    protected abstract fun checkAndDisplayMessageIfTheApplicationIsStudyingTheSymptoms(insightsResponse: CommonInsightResponse): Boolean

    private fun initBanner(banners: List<Banner?>?) {
        // Skipping a frequency of 0 also keeps showAdDialog from taking a modulo by zero.
        if (banners.isNullOrEmpty() || bannerFrequency == 0) return
        // A list holding only nulls returns here.
        val nonNullBanners = banners.filterNotNull().ifEmpty { return }
        // Pick a random banner from the list
        val index = Random().nextInt(nonNullBanners.size)
        // nextInt(size) already stays within 0 until size, so the fallback to 0 never triggers.
        val banner = nonNullBanners[if (index >= nonNullBanners.size || index < 0) 0 else index]
        if (banner != null && showBannerFromApi)
            showAdDialog(showingCount, bannerFrequency, banner)
    }

    protected open fun showAdDialog(showingCount: Int, frequency: Int, banner: Banner) {
        val dialog = AdBannerDialog.newInstance(banner)
        // The dialog shows only on visits divisible by the frequency. With 4, counts 4, 8, 12 show
        // it, and the count was already raised in onCreate for this visit.
        val show = showingCount % frequency == 0
        if (!dialog.isAdded && show)
            dialog.show(activity?.fragmentManager, "AdBannerDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListener()
        mPresenter.getInsights()
        // This one-time advert dialog applies only to visits from meds and needs the activity's
        // fragment manager.
        if (showBannerScript && isFromMeds) {
            showBannerScript = false
            val advertDialog = AdvertDialog()
            if (activity?.fragmentManager != null)
                advertDialog.show(activity?.fragmentManager, "AdvertDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment survives activity re-creation, so onCreate and its counter increment
        // do not run again on rotation.
        retainInstance = true
        isFromMeds = arguments?.getBoolean(ARG_IS_FROM_MEDS, false) ?: false
        showingCount = prefs.insightsShowingCount
        bannerFrequency = prefs.insightsBannerFrequency
        if (isFromMeds)
            // The pre-increment stores the new count and keeps it in the field that initBanner
            // passes on.
            prefs.insightsShowingCount = ++showingCount
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is hidden while this screen is resumed and restored in onStop.
        mAppActivity.hideToolbar()
    }

    override fun onStop() {
        super.onStop()
        mAppActivity.showToolbar()
    }

    private fun initClickListener() {
        buttonDone?.setOnClickListener {
            if (isFromMeds) {
                (mAppActivity as MainActivityAbs).setBottomMenuItem(0)
                mAppActivity.mBackstack?.apply { clear() }
                mAppActivity.mBackstack?.replace(HomeFragmentAbs.newInstance(homeFragmentClass))
            } else {
                val backstack = mAppActivity.mBackstack
                // Otherwise it pops one entry, or falls back to the activity's back press when
                // there is no backstack.
                if (backstack != null)
                    backstack.pop()
                else
                    activity?.apply { onBackPressed() }
            }
        }
    }

    companion object {
        protected const val ARG_IS_FROM_MEDS = "is_from_meds"

        /**
         * Builds the fragment through its public no-argument constructor and stores the flag in
         * its arguments. Any exception, such as a missing constructor, is logged and null is
         * returned.
         */
        fun <T : InsightsNewFragmentAbs> newInstance(clazz: Class<T>, isFromMeds: Boolean = false): T? {
            var instance: T? = null
            try {
                val method = clazz.getConstructor()
                if (method != null)
                    instance = method.newInstance()
                val args = Bundle()
                args.putBoolean(ARG_IS_FROM_MEDS, isFromMeds)
                instance?.arguments = args
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return instance
        }
    }
}
