/*
 * Shows one weather measure (temperature, humidity or pressure) as a scrollable column chart, with
 * left and right axes, a date range and a day-count spinner. Subclasses supply the label resources
 * and left-axis data for up to two chart tabs. onCreate reads the chosen weather tab and the
 * current weather from the arguments and hands them to the injected presenter. Clicks on tabs,
 * dates and the spinner go to the presenter, which calls back through the WeatherView methods such
 * as initChart, setStartDate and refreshScrollChart. mPresenter must be injected before onCreate,
 * which already uses it, and binding is valid only once the view exists.
 */
package com.telrivel.common.ui.weather

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentWeatherBinding
import com.telrivel.common.listeners.scroll.SynchronizeScroll
import com.telrivel.common.model.CommonWeather
import com.telrivel.common.model.WeatherChartChartTab
import com.telrivel.common.model.WeatherStats
import com.telrivel.common.model.WeatherTab
import com.telrivel.common.utils.viewBinding
import com.telrivel.common.view.chart.ChartBody

import javax.inject.Inject

/**
 * The first-tab getters pair with WeatherChartChartTab.ZONES and the second-tab getters with
 * JOINTS, as the click handlers and initChart use them. Second-tab getters may return null;
 * initChart, initLeftAxis and setClickedChartTab then fall back to first-tab values or leave
 * labels unchanged.
 */
abstract class WeatherFragmentAbs : BaseMvpFragment<WeatherView, WeatherPresenter>(R.layout.fragment_weather), WeatherView {

    private val binding by viewBinding(FragmentWeatherBinding::bind)
    /**
     * When true, the next onItemSelected call does not reach the presenter; the listener clears it
     * after every call, so it suppresses at most one callback.
     */
    private var isUpdateSpinnerView = false
    /**
     * Rebuilt on every initChart call; initLeftAxis and initRightAxis read its date height, so
     * they may only run after it is assigned there.
     */
    lateinit var mChartBody: ChartBody<WeatherStats>
    /**
     * createPresenter returns this instance, so injection must happen before the base class asks
     * for the presenter.
     */
    @Inject lateinit var mPresenter: WeatherPresenter

    /**
     * Weather from the arguments, kept until onViewCreated passes it to the presenter.
     */
    private var mWeather: CommonWeather? = null

    abstract fun getChartLeftAxisTitleForFirstTab(): Int
    abstract fun getMinValuesTitleForFirstTab(): Int
    abstract fun getMiddleValuesTitleForFirstTab(): Int
    abstract fun getMaxValuesTitleForFirstTab(): Int
    abstract fun getDataForLeftAxisForFirstTab(): Array<Int>
    abstract fun getTitleFirstChartTab(): Int?
    abstract fun getCurrentChartTab(): WeatherChartChartTab
    abstract fun getMaxValueOfLeftAxisForFirstTab(): Int

    abstract fun getChartLeftAxisTitleForSecondTab(): Int?
    abstract fun getMinValuesTitleForSecondTab(): Int?
    abstract fun getMiddleValuesTitleForSecondTab(): Int?
    abstract fun getMaxValuesTitleForSecondTab(): Int?
    abstract fun getTitleSecondChartTab(): Int?
    abstract fun isVisibilityTab(): Boolean
    abstract fun getDataForLeftAxisForSecondTab(): Array<Int>?
    abstract fun getMaxValueOfLeftAxisForSecondTab(): Int?

    override fun createPresenter(): WeatherPresenter {
        return mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWeather = arguments?.getParcelable(ARG_CURRENT_WEATHER)
        // Arguments must hold ARG_CURRENT_TAB, because the non-null cast fails otherwise;
        // newInstance always puts it there.
        mPresenter.setMClickedTab(arguments?.getSerializable(ARG_CURRENT_TAB) as WeatherTab)
        // The starting chart tab comes from the subclass, so a click on that same tab is ignored
        // by setClickedChartTab.
        mPresenter.setMClickedChartTab(getCurrentChartTab())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.weatherView.setVisibilityHeader(View.INVISIBLE)
        // Passes the weather read in onCreate to the presenter.
        mPresenter.initializeWeather(mWeather)

        // synchronize chart scroll with the seek bar
        SynchronizeScroll(this, 100f).apply {
            addSynchronizedScroll(binding.chartBodyScroll)
            addSynchronizedSeekBar(binding.seek)
        }

        //init first tab
        binding.tvSymptomScore.setText(getString(getChartLeftAxisTitleForFirstTab()))
        // Labels start on the first-tab titles whatever getCurrentChartTab returns; they change
        // only when a chart tab is clicked.
        binding.tvMinValue.setText(getString(getMinValuesTitleForFirstTab()))
        binding.tvMiddleValue.setText(getString(getMiddleValuesTitleForFirstTab()))
        binding.tvMaxValue.setText(getString(getMaxValuesTitleForFirstTab()))

        // Relies on the clicked tab set on the presenter in onCreate.
        initTabSelected()
        initOnClickers()
        initDaysSpinner()
        // Does nothing here unless the chart scroll already holds a child.
        refreshScrollChart()

        getTitleFirstChartTab()?.let { binding.zonesTab.setText(getString(it)) }
        getTitleSecondChartTab()?.let { binding.jointsTab.setText(getString(it)) }

        // The chart tab row is shown or removed from the layout according to the subclass.
        if (isVisibilityTab()) {
            binding.llTabs.visibility = View.VISIBLE
        } else {
            binding.llTabs.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.weather)
    }

    /**
     * Initialize first selected tab
     */
    private fun initTabSelected() {
        val clickedTab = mPresenter.getMClickedTab()
        // Only the starting tab gets the enabled background; the other tabs keep the ones from the
        // layout.
        val bgResource = resources.getDrawable(R.drawable.shape_weather_bottom_enable)
        setBackground(clickedTab, bgResource)
    }

    /**
     * Initialize click on any tab
     */
    private fun initOnClickers() {
        // The three handlers map, in order, to temperature, humidity and pressure.
        binding.weatherView.setOnClickListeners(
                { setClickedTab(WeatherTab.Temperature) },
                { setClickedTab(WeatherTab.Humidity) },
                { setClickedTab(WeatherTab.Pressure) }
        )
        binding.zonesTab.setOnClickListener {
            // ZONES passes itself as the current tab and the first-tab titles.
            setClickedChartTab(WeatherChartChartTab.ZONES,
                    binding.zonesTab, binding.zonesCorner,
                    binding.jointsTab, binding.jointsCorner,
                    getMinValuesTitleForFirstTab(),
                    getMiddleValuesTitleForFirstTab(),
                    getMaxValuesTitleForFirstTab(),
                    getChartLeftAxisTitleForFirstTab())
            
        }
        binding.jointsTab.setOnClickListener {
            // JOINTS passes the second-tab titles, which may be null; a null title leaves that
            // label as it was.
            setClickedChartTab(WeatherChartChartTab.JOINTS,
                    binding.jointsTab, binding.jointsCorner,
                    binding.zonesTab, binding.zonesCorner,
                    getMinValuesTitleForSecondTab(),
                    getMiddleValuesTitleForSecondTab(),
                    getMaxValuesTitleForSecondTab(),
                    getChartLeftAxisTitleForSecondTab())
        }

        binding.startDate.setOnClickListener { mPresenter.onStartDateClicked() }
        binding.endDate.setOnClickListener { mPresenter.onEndDateClicked() }
    }

    /**
     * Marks the clicked chart tab as active (black text on white, corner shown), dims the other
     * (white on dark blue, corner hidden), swaps the legend and axis titles, then has the
     * presenter reload. Returns early when the tab is already selected, so repeated clicks do not
     * reload.
     */
    private fun setClickedChartTab(tab: WeatherChartChartTab,
                                   textViewCurrent: TextView?,
                                   cornerCurrent: ImageView?,
                                   textViewSecond: TextView?,
                                   cornerSecond: ImageView?,
                                   minValueTitle: Int?,
                                   middleValueTitle: Int?,
                                   maxValueTitle: Int?,
                                   chartAxisTitle: Int?){
        if (mPresenter.getMClickedChartTab() == tab) return

        // activity!! requires the fragment to be attached when the click arrives.
        textViewCurrent?.setTextColor(ContextCompat.getColor(activity!!, R.color.black))
        textViewCurrent?.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.white))
        cornerCurrent?.visibility = View.VISIBLE

        textViewSecond?.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
        textViewSecond?.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.dark_blue_text))
        cornerSecond?.visibility = View.INVISIBLE

        minValueTitle?.let { binding.tvMinValue.setText(getString(it)) }
        middleValueTitle?.let { binding.tvMiddleValue.setText(getString(it)) }
        maxValueTitle?.let { binding.tvMaxValue.setText(getString(it)) }
        chartAxisTitle?.let { binding.tvSymptomScore.setText(getString(it)) }

        // The tab is stored before weatherSelected so that the reload, and initChart reading
        // getMClickedChartTab, see the new tab.
        mPresenter.setMClickedChartTab(tab)
        mPresenter.weatherSelected()

    }

    /**
     * Resets the old tab to the plain background, gives the new one the enabled background and
     * reloads. Example: with Temperature selected, a click on Humidity makes Temperature use
     * shape_weather_bottom and Humidity shape_weather_bottom_enable; the presenter tab becomes
     * Humidity, then weatherSelected runs.
     */
    protected fun setClickedTab(clickedTab: WeatherTab) {
        // Clicking the tab that is already selected does nothing.
        if (mPresenter.getMClickedTab() != null && mPresenter.getMClickedTab() == clickedTab) return

        val currentClickedTab = mPresenter.getMClickedTab()
        val bgResource1 = ContextCompat.getDrawable(requireContext(), R.drawable.shape_weather_bottom)!!
        // If no tab was selected, setBackground ignores the null and only the new tab changes.
        setBackground(currentClickedTab, bgResource1)

        val bgResource2 = ContextCompat.getDrawable(requireContext(), R.drawable.shape_weather_bottom_enable)!!
        setBackground(clickedTab, bgResource2)

        mPresenter.setMClickedTab(clickedTab)
        mPresenter.weatherSelected()
    }

    private fun setBackground(clickedTab: WeatherTab?, background: Drawable) {
        // The else branch covers a null tab, so nothing changes then.
        when(clickedTab) {
            WeatherTab.Temperature -> binding.weatherView.setTemperatureBackground(background)
            WeatherTab.Humidity -> binding.weatherView.setHumidityBackground(background)
            WeatherTab.Pressure -> binding.weatherView.setPressureBackground(background)
            else -> {}
        }
    }

    override fun setStartDate(startDate: String) {
        binding.startDate.setText(startDate)
    }

    override fun setEndDate(endDate: String) {
        binding.endDate.setText(endDate)
    }

    /**
     * Initialize chart with data
     *
     * @param countOfDays - count of elements for chart
     * @param data - elements for chart
     * @param title - weather title
     * @param weatherDescription - weather description
     */
    override fun initChart(countOfDays: Int, data: Map<Long, WeatherStats>, title: Int, weatherDescription: Int) {
        // Old chart removed so the scroll holds one child, which refreshScrollChart reads as child
        // 0.
        binding.chartBodyScroll.removeAllViews()
        mChartBody = ChartBody(this.context)
        // ZONES uses the first-tab maximum; any other chart tab uses the second-tab maximum, or
        // the first-tab one when that is null.
        val maxValueOfLeftAxis: Int = if (mPresenter.getMClickedChartTab() == WeatherChartChartTab.ZONES){
            getMaxValueOfLeftAxisForFirstTab()
        }else{
            getMaxValueOfLeftAxisForSecondTab() ?: getMaxValueOfLeftAxisForFirstTab()
        }
        mChartBody.setCountOfHours(maxValueOfLeftAxis)
        mChartBody.setColumnWidth(75)
        mChartBody.setCountOfItems(countOfDays)
        mChartBody.setItems(data)

        // Temperature and pressure use the presenter's max minus min, humidity a fixed 100, and no
        // tab 0. Example: temperatures from -5 to 30 give 35.
        val stressLevel = when (mPresenter.getMClickedTab()) {
            WeatherTab.Temperature -> mPresenter.getMaxValueTemperature() - mPresenter.getMinValueTemperature()
            WeatherTab.Humidity -> 100
            WeatherTab.Pressure -> mPresenter.getMaxValuePressure() - mPresenter.getMinValuePressure()
            else -> 0
        }
        mChartBody.setStressLevel(stressLevel)

        // Both axes read mChartBody.getHeightOfDate, so they run after the chart is created and
        // configured.
        initRightAxis()
        initLeftAxis()

        binding.tvWeatherCharacter.setText(getText(weatherDescription))
        binding.tvCharacterOfWeather.setText(getText(title))

        // The chart is added to the scroll last, after both axes are set up.
        binding.chartBodyScroll.addView(mChartBody)
    }

    /**
     * Without second-tab data the first-tab array is always used in full. With second-tab data and
     * ZONES selected, the count is two less than the array size: 10 values give a count of 8,
     * while all 10 are passed as items.
     */
    private fun initLeftAxis() {
        if (getDataForLeftAxisForSecondTab() == null){
            val leftAxis = getDataForLeftAxisForFirstTab()
            binding.leftAxis.setCountOfItems(leftAxis.size)
            binding.leftAxis.setItems(leftAxis)

        }else{
            // !! requires a chart tab to be set, as onCreate does.
            if (mPresenter.getMClickedChartTab()!! == WeatherChartChartTab.ZONES){
                val leftAxis = getDataForLeftAxisForFirstTab()
                binding.leftAxis.setCountOfItems(leftAxis.size-2)
                binding.leftAxis.setItems(leftAxis)
            }else{
                val leftAxis = getDataForLeftAxisForSecondTab()!!
                binding.leftAxis.setCountOfItems(leftAxis.size)
                binding.leftAxis.setItems(leftAxis)
            }
        }

        val lp = binding.leftAxis.layoutParams as? LinearLayout.LayoutParams
        // The bottom margin equals the chart's date height so the axis sits above the chart's date
        // row; initRightAxis does the same.
        lp?.setMargins(0, 0, 0, mChartBody.getHeightOfDate())
        binding.leftAxis.layoutParams = lp
        binding.leftAxis.invalidate()

    }

    /**
     * Initialize right axis for chart
     */
    private fun initRightAxis() {
        // Each weather tab sets its own text size and element height; humidity has six fixed
        // labels from 0 to 100 in steps of 20, and no tab gives an empty axis.
        val rightAxisElements = when (mPresenter.getMClickedTab()) {
            WeatherTab.Temperature -> {
                binding.rightAxis.setTextSize(25f)
                binding.rightAxis.setHeightOneElement(3)
                // Temperature and pressure labels are built by the presenter from its current min
                // and max.
                mPresenter.generateDataForRightAxis(mPresenter.getMinValueTemperature(), mPresenter.getMaxValueTemperature())
            }
            WeatherTab.Humidity -> {
                binding.rightAxis.setTextSize(35f)
                binding.rightAxis.setHeightOneElement(1)
                listOf(0, 20, 40, 60, 80, 100)
            }
            WeatherTab.Pressure -> {
                binding.rightAxis.setTextSize(25f)
                binding.rightAxis.setHeightOneElement(4)
                mPresenter.generateDataForRightAxis(mPresenter.getMinValuePressure(), mPresenter.getMaxValuePressure())
            }
            else -> listOf()
        }

        binding.rightAxis.setCountOfItems(rightAxisElements.size)
        // The count and the items come from the same list, so they always match.
        binding.rightAxis.setItems(rightAxisElements.toIntArray())

        val lp = binding.rightAxis.layoutParams as? LinearLayout.LayoutParams
        lp?.setMargins(0, 0, 0, mChartBody.getHeightOfDate())
        binding.rightAxis.layoutParams = lp
        binding.rightAxis.invalidate()
    }

    /**
     * Initialize weather view elements
     *
     * @param weather - weather object with current params
     */
    override fun initWeatherView(weather: CommonWeather?) {
        // A null weather leaves the weather view unchanged.
        if (weather == null) return
        binding.weatherView.initWeatherView(weather)
    }

    private fun initDaysSpinner() {
        // Create an ArrayAdapter using the string array and a default spinner layout
        val adapter = ArrayAdapter.createFromResource(activity ?: return,
                R.array.amount_of_days, android.R.layout.simple_spinner_item)
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Apply the adapter to the spinner
        binding.daysSpinner.setAdapter(adapter)
        // The position is an index into R.array.amount_of_days and goes to the presenter
        // unchanged.
        binding.daysSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!isUpdateSpinnerView) {
                    mPresenter.spinnerItemSelected(position)
                }
                isUpdateSpinnerView = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun refreshScrollChart() {
        val child = binding.chartBodyScroll.getChildAt(0)

        child?.let {
            // Waits for the next layout so the child's width is known before scrolling.
            binding.chartBodyScroll.getChildAt(0).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val scrollPosition = it.width
                    // Scrolls to an x equal to the child's width, the far right of the chart, so
                    // the latest days show. Example: a width of 2000 gives scrollTo(2000, 0).
                    binding.chartBodyScroll.scrollTo(scrollPosition, 0)
                    // The listener removes itself, so only the first layout after the call
                    // scrolls; later layouts leave the user's position alone.
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Consumes every touch by returning true, so a view holding it gets no touch handling of its
     * own.
     */
    private inner class OffTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return true
        }
    }

    companion object {

        private const val ARG_CURRENT_TAB = "arg_current_tab"
        private const val ARG_CURRENT_WEATHER = "arg_current_weather"

        /**
         * Creates the subclass through its public no-argument constructor and attaches the tab and
         * weather arguments that onCreate needs. If creation throws, the exception is dropped and
         * null is returned.
         */
        fun <T : WeatherFragmentAbs> newInstance(clazz: Class<T>, currentTab: WeatherTab, currentWeather: CommonWeather): T? {

            var fragment: T? = null
            try {
                fragment = clazz.getConstructor().newInstance()

                val bundle = Bundle()
                bundle.putSerializable(ARG_CURRENT_TAB, currentTab)
                bundle.putParcelable(ARG_CURRENT_WEATHER, currentWeather)

                fragment?.arguments = bundle
            } catch (e: Exception) {
            }
            return fragment
        }
    }
}
