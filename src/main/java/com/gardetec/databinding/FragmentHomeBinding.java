/*
 * Binds the fragment_home layout to typed public fields of several view classes plus two nested
 * bindings. Control runs from either inflate overload through LayoutInflater to bind. bind checks
 * twenty-eight ids in a fixed order and constructs the binding only when all of them resolve; the
 * first missing id ends the search and becomes the exception message. The views found under
 * include and view_intensity_selector are passed straight to their own bind methods, so callers
 * reach their inner views through the nested binding fields. Each field is final and set once in
 * the private constructor.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private root, typed ConstraintLayout to match the cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with id include, not the view itself, so the
   * included layout's views are reached through it.
   */
  @NonNull
  public final StartHeadacheButtonBinding include;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCharacterWeather;

  @NonNull
  public final ImageView ivCustomPick;

  @NonNull
  public final ImageView ivDoctorMessageBadge;

  /**
   * Declared as TextView, so bind requires the view under iv_humidity to be a TextView or a
   * subclass, and TextView calls apply to it.
   */
  @NonNull
  public final TextView ivHumidity;

  @NonNull
  public final LinearLayout llConversation;

  @NonNull
  public final LinearLayout llCustomPick;

  @NonNull
  public final LinearLayout llDoctorMessage;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPicks;

  @NonNull
  public final TextView tvCustomPick;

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

  /**
   * Plain View fields: bind checks only that these ids exist, so any view class in the layout
   * satisfies them.
   */
  @NonNull
  public final View viewBodyHumidity;

  @NonNull
  public final View viewBodyPressure;

  @NonNull
  public final View viewBodyTemperature;

  /**
   * Nested binding for the view with id view_intensity_selector, built in bind from the found
   * view.
   */
  @NonNull
  public final IntensitySelectorBinding viewIntensitySelector;

  @NonNull
  public final ConstraintLayout weatherContainer;

  @NonNull
  public final ConstraintLayout weatherHumidity;

  @NonNull
  public final ConstraintLayout weatherPressure;

  @NonNull
  public final ConstraintLayout weatherTemperature;

  /**
   * Private and called only from bind. Argument order must line up with the call there, since
   * neighbouring parameters share types and a swap would still compile.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull StartHeadacheButtonBinding include, @NonNull ImageView ivBanner,
      @NonNull ImageView ivCharacterWeather, @NonNull ImageView ivCustomPick,
      @NonNull ImageView ivDoctorMessageBadge, @NonNull TextView ivHumidity,
      @NonNull LinearLayout llConversation, @NonNull LinearLayout llCustomPick,
      @NonNull LinearLayout llDoctorMessage, @NonNull LinearLayout llNews,
      @NonNull LinearLayout llPicks, @NonNull TextView tvCustomPick, @NonNull TextView tvHumidity,
      @NonNull TextView tvHumidityInfo, @NonNull TextView tvHumidityStatus,
      @NonNull TextView tvPressure, @NonNull TextView tvPressureInfo,
      @NonNull TextView tvPressureStatus, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureInfo, @NonNull View viewBodyHumidity,
      @NonNull View viewBodyPressure, @NonNull View viewBodyTemperature,
      @NonNull IntensitySelectorBinding viewIntensitySelector,
      @NonNull ConstraintLayout weatherContainer, @NonNull ConstraintLayout weatherHumidity,
      @NonNull ConstraintLayout weatherPressure, @NonNull ConstraintLayout weatherTemperature) {
    this.rootView = rootView;
    this.include = include;
    this.ivBanner = ivBanner;
    this.ivCharacterWeather = ivCharacterWeather;
    this.ivCustomPick = ivCustomPick;
    this.ivDoctorMessageBadge = ivDoctorMessageBadge;
    this.ivHumidity = ivHumidity;
    this.llConversation = llConversation;
    this.llCustomPick = llCustomPick;
    this.llDoctorMessage = llDoctorMessage;
    this.llNews = llNews;
    this.llPicks = llPicks;
    this.tvCustomPick = tvCustomPick;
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
    this.viewIntensitySelector = viewIntensitySelector;
    this.weatherContainer = weatherContainer;
    this.weatherHumidity = weatherHumidity;
    this.weatherPressure = weatherPressure;
    this.weatherTemperature = weatherTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so layout params set on the layout root in XML are not applied.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; parent, when given, only
    // supplies LayoutParams, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent with a null parent throws from addView, so callers wanting attachment
    // must pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every one of the twenty-eight ids to be found under rootView; the order of the blocks
   * below decides which id is named when several are missing.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves it holding the failing id: if only
    // tv_pressure is absent, the fifteen lookups before it succeed and the message names
    // tv_pressure.
    missingId: {
      id = R.id.include;
      // Found as a plain View because it is handed to the nested binding next, not stored
      // directly.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs at this point, before any later id is checked, so it has already run
      // even if a later lookup then fails.
      StartHeadacheButtonBinding binding_include = StartHeadacheButtonBinding.bind(include);

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_character_weather;
      ImageView ivCharacterWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacterWeather == null) {
        break missingId;
      }

      id = R.id.iv_custom_pick;
      ImageView ivCustomPick = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomPick == null) {
        break missingId;
      }

      id = R.id.iv_doctor_message_badge;
      ImageView ivDoctorMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorMessageBadge == null) {
        break missingId;
      }

      id = R.id.iv_humidity;
      // The result of findChildViewById is cast to the variable's type on assignment, so a view of
      // another class under iv_humidity throws ClassCastException instead of taking the break.
      TextView ivHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.ll_conversation;
      LinearLayout llConversation = ViewBindings.findChildViewById(rootView, id);
      if (llConversation == null) {
        break missingId;
      }

      id = R.id.ll_custom_pick;
      LinearLayout llCustomPick = ViewBindings.findChildViewById(rootView, id);
      if (llCustomPick == null) {
        break missingId;
      }

      id = R.id.ll_doctor_message;
      LinearLayout llDoctorMessage = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorMessage == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_picks;
      LinearLayout llPicks = ViewBindings.findChildViewById(rootView, id);
      if (llPicks == null) {
        break missingId;
      }

      id = R.id.tv_custom_pick;
      TextView tvCustomPick = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomPick == null) {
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
      // Stored as a plain View, so only presence is checked for the three view_body ids.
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

      id = R.id.view_intensity_selector;
      View viewIntensitySelector = ViewBindings.findChildViewById(rootView, id);
      if (viewIntensitySelector == null) {
        break missingId;
      }
      // Built before the weather_ lookups below, the same way as the include binding.
      IntensitySelectorBinding binding_viewIntensitySelector = IntensitySelectorBinding.bind(viewIntensitySelector);

      id = R.id.weather_container;
      ConstraintLayout weatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherContainer == null) {
        break missingId;
      }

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

      // Casting rootView requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException, but only after all twenty-eight lookups have passed. The two nested
      // bindings are passed in, not their raw views.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_include, ivBanner,
          ivCharacterWeather, ivCustomPick, ivDoctorMessageBadge, ivHumidity, llConversation,
          llCustomPick, llDoctorMessage, llNews, llPicks, tvCustomPick, tvHumidity, tvHumidityInfo,
          tvHumidityStatus, tvPressure, tvPressureInfo, tvPressureStatus, tvTemperature,
          tvTemperatureInfo, viewBodyHumidity, viewBodyPressure, viewBodyTemperature,
          binding_viewIntensitySelector, weatherContainer, weatherHumidity, weatherPressure,
          weatherTemperature);
    }
    // Reached only by a break; getResourceName renders the id as package:type/entry, so a missing
    // weather_humidity appears in the message as its full id/weather_humidity name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
