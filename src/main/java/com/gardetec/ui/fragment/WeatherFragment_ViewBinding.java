/*
 * Connects WeatherFragment's fields and handlers to views in its layout. These are the readout
 * text and image views, the chart scroll, axis and seek bar, two date labels, a day-count spinner
 * and three tabs. The date labels and the spinner are both fields and event sources, while the
 * temperature, humidity and pressure tabs only forward events. Each view that gets a listener is
 * also kept in a field here so unbind can detach it, and unbind clears all the fragment's bound
 * fields. A second unbind throws.
 */
package com.gardetec.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;
import com.telrivel.common.view.chart.RightAxis;

public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  /**
   * Views held only so that unbind can remove the listeners set on them.
   */
  private View view2131297008;

  private View view2131296467;

  private View view2131296525;

  private View view2131297043;

  private View view2131297020;

  private View view2131297044;

  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the layout lacks
    // the id or the view has another type.
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_character_weather, "field 'ivWeather'", ImageView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.tvPressure = Utils.findRequiredViewAsType(source, R.id.tv_pressure, "field 'tvPressure'", TextView.class);
    target.tvPressureStatus = Utils.findRequiredViewAsType(source, R.id.tv_pressure_status, "field 'tvPressureStatus'", TextView.class);
    target.tvHumidityStatus = Utils.findRequiredViewAsType(source, R.id.tv_humidity_status, "field 'tvHumidityStatus'", TextView.class);
    target.viewBodyTemperature = Utils.findRequiredView(source, R.id.view_body_temperature, "field 'viewBodyTemperature'");
    target.viewBodyHumidity = Utils.findRequiredView(source, R.id.view_body_humidity, "field 'viewBodyHumidity'");
    target.viewBodyPressure = Utils.findRequiredView(source, R.id.view_body_pressure, "field 'viewBodyPressure'");
    // The start-date label is both the startDate field and the trigger for setStartDate. That
    // method takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'setStartDate'");
    target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'setEndDate'");
    target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEndDate();
      }
    });
    // The spinner forwards only the selected position p2 to spinnerItemSelected and drops the
    // selected view and row id.
    view = Utils.findRequiredView(source, R.id.days_spinner, "field 'daysSpinner' and method 'spinnerItemSelected'");
    target.daysSpinner = Utils.castView(view, R.id.days_spinner, "field 'daysSpinner'", Spinner.class);
    view2131296525 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerItemSelected(p2);
      }

      // Loss of selection is ignored, so the fragment goes on with the last position it received.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.chartBodyScroll = Utils.findRequiredViewAsType(source, R.id.chart_body_scroll, "field 'chartBodyScroll'", HorizontalScrollView.class);
    target.mRightAxis = Utils.findRequiredViewAsType(source, R.id.right_axis, "field 'mRightAxis'", RightAxis.class);
    target.mSeek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'mSeek'", SeekBar.class);
    target.mWeatherCharacter = Utils.findRequiredViewAsType(source, R.id.tv_weather_character, "field 'mWeatherCharacter'", TextView.class);
    target.mSmallWeatherCharacter = Utils.findRequiredViewAsType(source, R.id.tv_character_of_weather, "field 'mSmallWeatherCharacter'", TextView.class);
    // The tabs get no field in the fragment. The lookup result only receives the listener and is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.weather_temperature, "method 'onClickTemperatureTab'");
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTemperatureTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_humidity, "method 'onClickHumidityTab'");
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHumidityTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_pressure, "method 'onClickPressureTab'");
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPressureTab();
      }
    });
  }

  @Override
  public void unbind() {
    WeatherFragment target = this.target;
    // Throws on a second call, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment stops referencing views of the destroyed layout.
    target.ivWeather = null;
    target.tvTemperature = null;
    target.tvHumidity = null;
    target.tvPressure = null;
    target.tvPressureStatus = null;
    target.tvHumidityStatus = null;
    target.viewBodyTemperature = null;
    target.viewBodyHumidity = null;
    target.viewBodyPressure = null;
    target.startDate = null;
    target.endDate = null;
    target.daysSpinner = null;
    target.chartBodyScroll = null;
    target.mRightAxis = null;
    target.mSeek = null;
    target.mWeatherCharacter = null;
    target.mSmallWeatherCharacter = null;

    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    ((AdapterView<?>) view2131296525).setOnItemSelectedListener(null);
    view2131296525 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
  }
}
