/*
 * Holds typed references to the views of the weather_view layout so callers skip repeated id
 * lookups. Both inflate overloads inflate the layout and hand its root to bind. Bind finds each
 * required child by id, builds the holder through the private constructor, and fails fast by
 * naming the first id it cannot find. The root must be a ConstraintLayout, and every field is
 * final and set once, so a binding always reflects the view tree it was built from.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class WeatherViewBinding implements ViewBinding {
  /**
   * Same object as weatherContainer, because bind passes the cast root into both constructor
   * slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCharacterWeather;

  @NonNull
  public final TextView ivHumidity;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvHumidityInfo;

  @NonNull
  public final TextView tvHumidityStatus;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvPressureInfo;

  @NonNull
  public final TextView tvPressureStatus;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureInfo;

  @NonNull
  public final View viewBodyHumidity;

  @NonNull
  public final View viewBodyPressure;

  @NonNull
  public final View viewBodyTemperature;

  @NonNull
  public final ConstraintLayout weatherContainer;

  @NonNull
  public final ConstraintLayout weatherHumidity;

  @NonNull
  public final ConstraintLayout weatherPressure;

  @NonNull
  public final ConstraintLayout weatherTemperature;

  private WeatherViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCharacterWeather, @NonNull TextView ivHumidity,
      @NonNull TextView tvHumidity, @NonNull TextView tvHumidityInfo,
      @NonNull TextView tvHumidityStatus, @NonNull TextView tvPressure,
      @NonNull TextView tvPressureInfo, @NonNull TextView tvPressureStatus,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureInfo,
      @NonNull View viewBodyHumidity, @NonNull View viewBodyPressure,
      @NonNull View viewBodyTemperature, @NonNull ConstraintLayout weatherContainer,
      @NonNull ConstraintLayout weatherHumidity, @NonNull ConstraintLayout weatherPressure,
      @NonNull ConstraintLayout weatherTemperature) {
    this.rootView = rootView;
    this.ivCharacterWeather = ivCharacterWeather;
    this.ivHumidity = ivHumidity;
    this.tvHumidity = tvHumidity;
    this.tvHumidityInfo = tvHumidityInfo;
    this.tvHumidityStatus = tvHumidityStatus;
    this.tvPressure = tvPressure;
    this.tvPressureInfo = tvPressureInfo;
    this.tvPressureStatus = tvPressureStatus;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureInfo = tvTemperatureInfo;
    this.viewBodyHumidity = viewBodyHumidity;
    this.viewBodyPressure = viewBodyPressure;
    this.viewBodyTemperature = viewBodyTemperature;
    this.weatherContainer = weatherContainer;
    this.weatherHumidity = weatherHumidity;
    this.weatherPressure = weatherPressure;
    this.weatherTemperature = weatherTemperature;
  }

  /**
   * Returns the view that bind received, which is the top of the inflated tree and the object to
   * add to a parent or screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached;
   * the caller adds the root itself.
   */
  @NonNull
  public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout's own root rather
    // than parent, while parent still supplies layout params. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.weather_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and stops at the first one absent from the tree. For
   * example, if tv_pressure is missing, the five earlier lookups succeed, the break skips the
   * rest, and the exception names tv_pressure.
   */
  @NonNull
  public static WeatherViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of missingId jumps past the return to the throw below, with id still holding the
    // failed lookup.
    missingId: {
      id = R.id.iv_character_weather;
      // findChildViewById searches only the descendants of rootView, not rootView itself. Its
      // result is cast to the declared type, so a view with the right id but the wrong class
      // throws ClassCastException here.
      ImageView ivCharacterWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacterWeather == null) {
        break missingId;
      }

      id = R.id.iv_humidity;
      TextView ivHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_humidity_info;
      TextView tvHumidityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityInfo == null) {
        break missingId;
      }

      id = R.id.tv_humidity_status;
      TextView tvHumidityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityStatus == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_pressure_info;
      TextView tvPressureInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureInfo == null) {
        break missingId;
      }

      id = R.id.tv_pressure_status;
      TextView tvPressureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureStatus == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_info;
      TextView tvTemperatureInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureInfo == null) {
        break missingId;
      }

      id = R.id.view_body_humidity;
      View viewBodyHumidity = ViewBindings.findChildViewById(rootView, id);
      if (viewBodyHumidity == null) {
        break missingId;
      }

      id = R.id.view_body_pressure;
      View viewBodyPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewBodyPressure == null) {
        break missingId;
      }

      id = R.id.view_body_temperature;
      View viewBodyTemperature = ViewBindings.findChildViewById(rootView, id);
      if (viewBodyTemperature == null) {
        break missingId;
      }

      // The container is the root itself rather than a lookup, since the child search skips the
      // root. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout weatherContainer = (ConstraintLayout) rootView;

      id = R.id.weather_humidity;
      ConstraintLayout weatherHumidity = ViewBindings.findChildViewById(rootView, id);
      if (weatherHumidity == null) {
        break missingId;
      }

      id = R.id.weather_pressure;
      ConstraintLayout weatherPressure = ViewBindings.findChildViewById(rootView, id);
      if (weatherPressure == null) {
        break missingId;
      }

      id = R.id.weather_temperature;
      ConstraintLayout weatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemperature == null) {
        break missingId;
      }

      return new WeatherViewBinding((ConstraintLayout) rootView, ivCharacterWeather, ivHumidity,
          tvHumidity, tvHumidityInfo, tvHumidityStatus, tvPressure, tvPressureInfo, tvPressureStatus,
          tvTemperature, tvTemperatureInfo, viewBodyHumidity, viewBodyPressure, viewBodyTemperature,
          weatherContainer, weatherHumidity, weatherPressure, weatherTemperature);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
