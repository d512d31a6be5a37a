/*
 * Binds the fragment_weather layout to typed view references, so callers reach each of its views
 * through a final field instead of repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an existing root view straight to
 * bind. bind looks up every required id under the root in a fixed order. Only when all are found
 * does it build the holder, whose getRoot returns the ConstraintLayout root. If any id is absent,
 * no binding is created and a NullPointerException names the first absent resource.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;
import com.telrivel.common.view.WeatherView;
import com.telrivel.common.view.chart.LeftAxis;
import com.telrivel.common.view.chart.RightAxis;

/**
 * Holds one reference per id-bearing view of the layout; all fields are final and set once by the
 * private constructor, so instances come only from bind.
 */
public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; bind casts it to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView chartBodyScroll;

  @NonNull
  public final ConstraintLayout clWeatherMainElements;

  @NonNull
  public final Spinner daysSpinner;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView jointsCorner;

  @NonNull
  public final TextView jointsTab;

  /**
   * leftAxis and rightAxis are typed as the chart axis view classes, so the elements with ids
   * left_axis and right_axis must be of those classes or bind fails when it assigns them.
   */
  @NonNull
  public final LeftAxis leftAxis;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llInfoCharts;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RightAxis rightAxis;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCharacterOfWeather;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMiddleValue;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView tvSymptomScore;

  @NonNull
  public final TextView tvWeatherCharacter;

  @NonNull
  public final WeatherView weatherView;

  @NonNull
  public final ImageView zonesCorner;

  @NonNull
  public final TextView zonesTab;

  private FragmentWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView chartBodyScroll,
      @NonNull ConstraintLayout clWeatherMainElements, @NonNull Spinner daysSpinner,
      @NonNull TextView endDate, @NonNull ImageView jointsCorner, @NonNull TextView jointsTab,
      @NonNull LeftAxis leftAxis, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llInfoCharts,
      @NonNull LinearLayout llTabs, @NonNull RightAxis rightAxis, @NonNull SeekBar seek,
      @NonNull TextView startDate, @NonNull TextView textView,
      @NonNull TextView tvCharacterOfWeather, @NonNull TextView tvMaxValue,
      @NonNull TextView tvMiddleValue, @NonNull TextView tvMinValue,
      @NonNull TextView tvSymptomScore, @NonNull TextView tvWeatherCharacter,
      @NonNull WeatherView weatherView, @NonNull ImageView zonesCorner, @NonNull TextView zonesTab) {
    this.rootView = rootView;
    this.chartBodyScroll = chartBodyScroll;
    this.clWeatherMainElements = clWeatherMainElements;
    this.daysSpinner = daysSpinner;
    this.endDate = endDate;
    this.jointsCorner = jointsCorner;
    this.jointsTab = jointsTab;
    this.leftAxis = leftAxis;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.llInfoCharts = llInfoCharts;
    this.llTabs = llTabs;
    this.rightAxis = rightAxis;
    this.seek = seek;
    this.startDate = startDate;
    this.textView = textView;
    this.tvCharacterOfWeather = tvCharacterOfWeather;
    this.tvMaxValue = tvMaxValue;
    this.tvMiddleValue = tvMiddleValue;
    this.tvMinValue = tvMinValue;
    this.tvSymptomScore = tvSymptomScore;
    this.tvWeatherCharacter = tvWeatherCharacter;
    this.weatherView = weatherView;
    this.zonesCorner = zonesCorner;
    this.zonesTab = zonesTab;
  }

  /**
   * Returns the same root view that was passed to bind, so a caller can install it as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; without a parent, the root's layout
   * params from the XML are not resolved against any container.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while leaving the
    // root detached, so attachment, if asked for, is done by the explicit addView below; either
    // way bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the order below and builds the binding; rootView
   * may be a view inflated elsewhere, as long as it comes from this layout.
   */
  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if chart_body_scroll, clWeatherMainElements and days_spinner are present
    // but end_date is not, the fourth check breaks with id equal to R.id.end_date and the later
    // ids are never looked up.
    missingId: {
      id = R.id.chart_body_scroll;
      // findChildViewById returns null when no view with the id exists below rootView; a view that
      // exists with a different class is not caught here and fails with a ClassCastException at
      // the assignment.
      HorizontalScrollView chartBodyScroll = ViewBindings.findChildViewById(rootView, id);
      if (chartBodyScroll == null) {
        break missingId;
      }

      id = R.id.clWeatherMainElements;
      ConstraintLayout clWeatherMainElements = ViewBindings.findChildViewById(rootView, id);
      if (clWeatherMainElements == null) {
        break missingId;
      }

      id = R.id.days_spinner;
      Spinner daysSpinner = ViewBindings.findChildViewById(rootView, id);
      if (daysSpinner == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.jointsCorner;
      ImageView jointsCorner = ViewBindings.findChildViewById(rootView, id);
      if (jointsCorner == null) {
        break missingId;
      }

      id = R.id.jointsTab;
      TextView jointsTab = ViewBindings.findChildViewById(rootView, id);
      if (jointsTab == null) {
        break missingId;
      }

      id = R.id.left_axis;
      LeftAxis leftAxis = ViewBindings.findChildViewById(rootView, id);
      if (leftAxis == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_info_charts;
      LinearLayout llInfoCharts = ViewBindings.findChildViewById(rootView, id);
      if (llInfoCharts == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.right_axis;
      RightAxis rightAxis = ViewBindings.findChildViewById(rootView, id);
      if (rightAxis == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_character_of_weather;
      TextView tvCharacterOfWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterOfWeather == null) {
        break missingId;
      }

      id = R.id.tvMaxValue;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tvMiddleValue;
      TextView tvMiddleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleValue == null) {
        break missingId;
      }

      id = R.id.tvMinValue;
      TextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.tv_symptom_score;
      TextView tvSymptomScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptomScore == null) {
        break missingId;
      }

      id = R.id.tv_weather_character;
      TextView tvWeatherCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCharacter == null) {
        break missingId;
      }

      id = R.id.weather_view;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      id = R.id.zonesCorner;
      ImageView zonesCorner = ViewBindings.findChildViewById(rootView, id);
      if (zonesCorner == null) {
        break missingId;
      }

      id = R.id.zonesTab;
      TextView zonesTab = ViewBindings.findChildViewById(rootView, id);
      if (zonesTab == null) {
        break missingId;
      }

      // Reached only when all the lookups succeeded; the cast requires the layout root itself to
      // be a ConstraintLayout.
      return new FragmentWeatherBinding((ConstraintLayout) rootView, chartBodyScroll,
          clWeatherMainElements, daysSpinner, endDate, jointsCorner, jointsTab, leftAxis,
          linearLayout, linearLayout3, llInfoCharts, llTabs, rightAxis, seek, startDate, textView,
          tvCharacterOfWeather, tvMaxValue, tvMiddleValue, tvMinValue, tvSymptomScore,
          tvWeatherCharacter, weatherView, zonesCorner, zonesTab);
    }
    // Turns the numeric id into its full resource name so the message is readable; getResourceName
    // throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying that name rather than by returning
    // null, so a successful return always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
