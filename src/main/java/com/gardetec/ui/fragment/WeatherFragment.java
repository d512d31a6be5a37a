/*
 * Shows each day's headaches beside one weather value (temperature, humidity or pressure) for a
 * date range, built on the library's weather screen. injectPresenter creates the app's Presenter
 * and gives the same instance to the library. The Presenter fetches the statistics from the app
 * backend, keeps them in mStatistic and then calls the library's weatherSelected. initChart
 * ignores the map it receives and draws from mStatistic and the presenter's clicked tab, so a
 * chart appears only after a load has stored statistics. Views are bound in onViewCreated before
 * the library's setup runs, and they are released in onDestroyView after the library's teardown.
 */
package com.gardetec.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.model.WeatherStatistic;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.view.chart.ChartBody;
import com.telrivel.common.model.CommonWeather;
import com.telrivel.common.model.WeatherChartChartTab;
import com.telrivel.common.model.WeatherStats;
import com.telrivel.common.model.WeatherTab;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.ui.weather.WeatherFragmentAbs;
import com.telrivel.common.ui.weather.WeatherFragmentAbs_MembersInjector;
import com.telrivel.common.ui.weather.WeatherPresenter;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.view.chart.RightAxis;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Weather against headaches: the headaches of each day of the range, with the chosen weather value
 * (temperature, humidity or pressure) of that day. The fields and handlers are the ones
 * {@link WeatherFragment_ViewBinding} binds; tabs, range and header come from the library screen.
 */
public class WeatherFragment extends WeatherFragmentAbs {

    /**
     * ButterKnife.bind fills these in onViewCreated. They are package-private so the binding class
     * in this package can assign them.
     */
    ImageView ivWeather;
    TextView tvTemperature;
    TextView tvHumidity;
    TextView tvPressure;
    TextView tvPressureStatus;
    TextView tvHumidityStatus;
    HorizontalScrollView chartBodyScroll;
    RightAxis mRightAxis;
    SeekBar mSeek;
    TextView mWeatherCharacter;
    TextView mSmallWeatherCharacter;
    TextView startDate;
    TextView endDate;
    Spinner daysSpinner;
    View viewBodyTemperature;
    View viewBodyHumidity;
    View viewBodyPressure;

    /**
     * Holds the binding made in onViewCreated, for onDestroyView to release.
     */
    private Unbinder mUnbinder;
    /**
     * This is the same instance the library receives, kept with its concrete type so initChart can
     * read mStatistic and the clicked tab.
     */
    private Presenter mWeatherPresenter;

    @Override
    public void injectPresenter() {
        // requireActivity throws when the fragment is not attached, so the library must call this
        // while an activity is present.
        mWeatherPresenter = new Presenter(GardeTecApplication.getInstance().getCommonApi(), new DialogManager(requireActivity()));
        WeatherFragmentAbs_MembersInjector.injectMPresenter(this, mWeatherPresenter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Bound first, so the library screen's own listeners on the shared views are the ones kept.
        mUnbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super lets the library's own teardown run while the bound fields are
        // still set.
        mUnbinder.unbind();
    }

    @Override
    public void initWeatherView(@Nullable CommonWeather weather) {
        super.initWeatherView(weather);
        // With no weather, the library's handling is all that runs and the app's three labels keep
        // their previous text.
        if (weather == null) return;
        // The cast truncates toward zero: 21.8 shows as 21 and -3.7 as -3.
        tvTemperature.setText(getString(R.string.degree_format, (int) weather.getTemperature()));
        // Humidity arrives as a fraction: 0.639 becomes 63.9 and is truncated to 63.
        tvHumidity.setText(getString(R.string.percent_format, (int) (weather.getHumidity() * 100)));
        tvPressure.setText(getString(R.string.pressure_format, (int) weather.getPressure()));
    }

    /** Draws the days of the range with their headaches and the chosen weather value. */
    @Override
    public void initChart(int countOfDays, @NonNull Map<Long, WeatherStats> data, int title, int weatherDescription) {
        WeatherStatistic statistic = mWeatherPresenter.mStatistic;
        // With no days there is nothing to draw, so the old chart and axis stay as they were.
        if (statistic == null || statistic.getDates() == null || statistic.getDates().isEmpty()) return;
        WeatherTab tab = mWeatherPresenter.getMClickedTab();
        // min and max cover every day for the current tab. They set both the shift applied to each
        // value and the height of the chart's scale.
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (WeatherStatistic.Day day : statistic.getDates().values()) {
            min = Math.min(min, value(day, tab));
            max = Math.max(max, value(day, tab));
        }
        Map<Long, List<WeatherStatistic.Day.Aches>> days = new TreeMap<>();
        for (Map.Entry<String, WeatherStatistic.Day> entry : statistic.getDates().entrySet()) {
            List<WeatherStatistic.Day.Aches> aches = new ArrayList<>();
            if (entry.getValue().getAches() != null) aches.addAll(entry.getValue().getAches());
            // An empty event carries the day's weather, so days without headaches show it too.
            WeatherStatistic.Day.Aches weather = new WeatherStatistic.Day.Aches(0, 0);
            // Values are shifted so the lowest day becomes 1. For example, days at 18, 22 and 25
            // give min 18, so the stored values are 1, 5 and 8.
            weather.setWeather(value(entry.getValue(), tab) - min + 1);
            aches.add(weather);
            // Keys are parsed as ISO dates and turned into epoch seconds at the start of the day
            // in the default time zone. The TreeMap orders the columns by time, whatever order the
            // statistic map uses.
            days.put(LocalDate.parse(entry.getKey()).toDateTimeAtStartOfDay().getMillis() / 1000, aches);
        }
        ChartBody<WeatherStatistic.Day.Aches> chart = new ChartBody<>(requireContext(), days.size(), days);
        // Each column spans 24 hours, matching the left axis labels 0 to 24 below.
        chart.setCountOfHours(24);
        chart.setColumnWidth(75);
        // The scale matches the shifted range: 18 to 25 gives 8. If every day has the same value,
        // min equals max, the level is 1 and every value is 1.
        chart.setStressLevel(max - min + 1);
        // The old chart is removed first so repeated loads replace it rather than stack beside it.
        chartBodyScroll.removeAllViews();
        chartBodyScroll.addView(chart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                getResources().getDimensionPixelSize(R.dimen.weather_chart_height)));

        // The presenter builds the axis labels for the raw min..max range. They are copied into
        // the int array that RightAxis takes, and the view is then redrawn.
        List<Integer> axis = mWeatherPresenter.generateDataForRightAxis(min, max);
        int[] items = new int[axis.size()];
        for (int i = 0; i < items.length; i++) items[i] = axis.get(i);
        mRightAxis.setCountOfItems(items.length);
        mRightAxis.setItems(items);
        mRightAxis.invalidate();

        mSmallWeatherCharacter.setText(title);
        // For the summary, any tab other than temperature or humidity shows the pressure text.
        mWeatherCharacter.setText(tab == WeatherTab.Temperature ? statistic.getTempSummary()
                : tab == WeatherTab.Humidity ? statistic.getHumiditySummary() : statistic.getPressureSummary());
        refreshScrollChart();
    }

    /**
     * Any tab other than humidity or pressure, null included, reads the temperature.
     */
    private static int value(WeatherStatistic.Day day, WeatherTab tab) {
        if (tab == WeatherTab.Humidity) return day.getHumidity();
        if (tab == WeatherTab.Pressure) return day.getPressure();
        return day.getTemperature();
    }

    /**
     * The handlers from here to the tab clicks are the ones the binding attaches; each forwards to
     * the presenter or to the library's setClickedTab.
     */
    void setStartDate() {
        mWeatherPresenter.onStartDateClicked();
    }

    void setEndDate() {
        mWeatherPresenter.onEndDateClicked();
    }

    void spinnerItemSelected(int position) {
        mWeatherPresenter.spinnerItemSelected(position);
    }

    void onClickTemperatureTab() {
        setClickedTab(WeatherTab.Temperature);
    }

    void onClickHumidityTab() {
        setClickedTab(WeatherTab.Humidity);
    }

    void onClickPressureTab() {
        setClickedTab(WeatherTab.Pressure);
    }

    // The app's chart has one tab: the hours of the day, with the headaches in them.

    @Override
    public int getChartLeftAxisTitleForFirstTab() {
        // The first tab's left axis counts hours, because each chart column is one day of 24
        // hours.
        return R.string.weather_hours_of_day;
    }

    @Override
    public int getMinValuesTitleForFirstTab() {
        return R.string.low;
    }

    @Override
    public int getMiddleValuesTitleForFirstTab() {
        return R.string.moderate;
    }

    @Override
    public int getMaxValuesTitleForFirstTab() {
        return R.string.high;
    }

    @NonNull
    @Override
    public Integer[] getDataForLeftAxisForFirstTab() {
        // Labels every four hours. The top label, 24, equals getMaxValueOfLeftAxisForFirstTab and
        // the chart's hours per column.
        return new Integer[]{0, 4, 8, 12, 16, 20, 24};
    }

    @Nullable
    @Override
    public Integer getTitleFirstChartTab() {
        // The first tab has no title of its own.
        return null;
    }

    @NonNull
    @Override
    public WeatherChartChartTab getCurrentChartTab() {
        return WeatherChartChartTab.ZONES;
    }

    @Override
    public int getMaxValueOfLeftAxisForFirstTab() {
        return 24;
    }

    @Nullable
    @Override
    public Integer getChartLeftAxisTitleForSecondTab() {
        // The second-tab getters from here down all return null, because isVisibilityTab reports
        // no tab switching for this screen.
        return null;
    }

    @Nullable
    @Override
    public Integer getMinValuesTitleForSecondTab() {
        return null;
    }

    @Nullable
    @Override
    public Integer getMiddleValuesTitleForSecondTab() {
        return null;
    }

    @Nullable
    @Override
    public Integer getMaxValuesTitleForSecondTab() {
        return null;
    }

    @Nullable
    @Override
    public Integer getTitleSecondChartTab() {
        return null;
    }

    @Override
    public boolean isVisibilityTab() {
        return false;
    }

    @Nullable
    @Override
    public Integer[] getDataForLeftAxisForSecondTab() {
        return null;
    }

    @Nullable
    @Override
    public Integer getMaxValueOfLeftAxisForSecondTab() {
        return null;
    }

    /** Loads the weather statistics of the range from the app's backend. */
    static class Presenter extends WeatherPresenter {
        /**
         * Null until the first response arrives, then replaced by each later one. It is written
         * and read on the main thread.
         */
        WeatherStatistic mStatistic;

        Presenter(CommonApi api, DialogManager dialogManager) {
            super(api, dialogManager);
        }

        @Override
        public void getAllStats(@NonNull String dateFrom, @NonNull String dateTo) {
            // A service is created on each call. The request runs on the io scheduler and its
            // result is delivered on the main thread, so the field and views change there.
            // addDisposable lets the library dispose the request. An error is only logged, and the
            // screen keeps its last data.
            addDisposable(RestClient.createService(Api.class).getWeatherStats(dateFrom, dateTo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(statistic -> {
                        mStatistic = statistic;
                        // A response without dates counts as 0 days, and initChart then returns
                        // without drawing.
                        setMCountOfDays(statistic.getDates() == null ? 0 : statistic.getDates().size());
                        weatherSelected();
                    }, Timber::e));
        }
    }
}
