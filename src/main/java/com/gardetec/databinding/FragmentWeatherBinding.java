/*
 * Builds typed references to the weather screen's views. inflate creates the view tree from
 * R.layout.fragment_weather and passes its root to bind, which looks up thirty required child
 * views by ID and hands them, with the root, to the private constructor. bind is the only caller
 * of that constructor, so every instance holds non-null references to all thirty views. Binding
 * stops with a NullPointerException naming the first missing ID, or with a ClassCastException if
 * the root or a found child has an unexpected class.
 */
package com.gardetec.databinding;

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

import com.gardetec.R;
import com.telrivel.common.view.chart.LeftAxis;
import com.telrivel.common.view.chart.RightAxis;

/**
 * Each instance is immutable: the fields never change after construction, though the views they
 * point to stay mutable. While a holder keeps the binding reachable, the whole view tree also
 * stays reachable.
 */
public final class FragmentWeatherBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout because bind casts the root it receives. It is exposed
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalScrollView chartBodyScroll;

    @NonNull
    public final Spinner daysSpinner;

    @NonNull
    public final TextView endDate;

    @NonNull
    public final ImageView ivCharacterWeather;

    /**
     * Declared with the axis class itself rather than View, so the view found under R.id.left_axis
     * must be that class or a subclass, or bind fails on assignment.
     */
    @NonNull
    public final LeftAxis leftAxis;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final ConstraintLayout llButtons;

    @NonNull
    public final LinearLayout llInfoCharts;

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
    public final TextView tvSymptomScore;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTemperatureInfo;

    @NonNull
    public final TextView tvWeatherCharacter;

    /**
     * Typed as plain View, so bind accepts a view of any class under R.id.view_body_humidity, and
     * callers get no subclass methods without a cast.
     */
    @NonNull
    public final View viewBodyHumidity;

    @NonNull
    public final View viewBodyPressure;

    @NonNull
    public final View viewBodyTemperature;

    @NonNull
    public final ConstraintLayout weatherHumidity;

    @NonNull
    public final ConstraintLayout weatherPressure;

    @NonNull
    public final ConstraintLayout weatherTemperature;

    private FragmentWeatherBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalScrollView chartBodyScroll, @NonNull Spinner daysSpinner,
            @NonNull TextView endDate, @NonNull ImageView ivCharacterWeather,
            @NonNull LeftAxis leftAxis, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout llButtons,
            @NonNull LinearLayout llInfoCharts, @NonNull RightAxis rightAxis, @NonNull SeekBar seek,
            @NonNull TextView startDate, @NonNull TextView textView,
            @NonNull TextView tvCharacterOfWeather, @NonNull TextView tvHumidity,
            @NonNull TextView tvHumidityInfo, @NonNull TextView tvHumidityStatus,
            @NonNull TextView tvPressure, @NonNull TextView tvPressureInfo,
            @NonNull TextView tvPressureStatus, @NonNull TextView tvSymptomScore,
            @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureInfo,
            @NonNull TextView tvWeatherCharacter, @NonNull View viewBodyHumidity,
            @NonNull View viewBodyPressure, @NonNull View viewBodyTemperature,
            @NonNull ConstraintLayout weatherHumidity, @NonNull ConstraintLayout weatherPressure,
            @NonNull ConstraintLayout weatherTemperature) {
        this.rootView = rootView;
        this.chartBodyScroll = chartBodyScroll;
        this.daysSpinner = daysSpinner;
        this.endDate = endDate;
        this.ivCharacterWeather = ivCharacterWeather;
        this.leftAxis = leftAxis;
        this.linearLayout = linearLayout;
        this.linearLayout3 = linearLayout3;
        this.llButtons = llButtons;
        this.llInfoCharts = llInfoCharts;
        this.rightAxis = rightAxis;
        this.seek = seek;
        this.startDate = startDate;
        this.textView = textView;
        this.tvCharacterOfWeather = tvCharacterOfWeather;
        this.tvHumidity = tvHumidity;
        this.tvHumidityInfo = tvHumidityInfo;
        this.tvHumidityStatus = tvHumidityStatus;
        this.tvPressure = tvPressure;
        this.tvPressureInfo = tvPressureInfo;
        this.tvPressureStatus = tvPressureStatus;
        this.tvSymptomScore = tvSymptomScore;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureInfo = tvTemperatureInfo;
        this.tvWeatherCharacter = tvWeatherCharacter;
        this.viewBodyHumidity = viewBodyHumidity;
        this.viewBodyPressure = viewBodyPressure;
        this.viewBodyTemperature = viewBodyTemperature;
        this.weatherHumidity = weatherHumidity;
        this.weatherPressure = weatherPressure;
        this.weatherTemperature = weatherTemperature;
    }

    /**
     * Returns the same object that was passed to bind, narrowed to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent. The layout's root element therefore gets no LayoutParams from a parent,
     * and its layout_width and layout_height take effect only once a later addView supplies
     * params.
     */
    @NonNull
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, or parent.addView
     * below throws a NullPointerException.
     */
    @NonNull
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the parent only supplies matching LayoutParams.
        // With true, LayoutInflater would return the parent instead of the layout's own root, and
        // bind would search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_weather, parent, false);
        if (attachToParent) {
            // Attaching happens before bind. If bind then throws, the new view stays added to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be used on a view tree inflated elsewhere. rootView must be a ConstraintLayout and
     * must contain all thirty IDs below it.
     */
    @NonNull
    public static FragmentWeatherBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each failed check breaks out of this labeled block and skips the return at its end.
        // Control reaches the code after the block only when a view is missing.
        missingId: {
            // id is set before each lookup, so when a check breaks out it still holds the ID that
            // was not found.
            id = R.id.chart_body_scroll;
            // findChildViewById is generic in its return type, so a view found under this ID that
            // is not a HorizontalScrollView throws a ClassCastException here instead of being
            // reported as missing.
            HorizontalScrollView chartBodyScroll = ViewBindings.findChildViewById(rootView, id);
            if (chartBodyScroll == null) {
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

            id = R.id.iv_character_weather;
            ImageView ivCharacterWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivCharacterWeather == null) {
                break missingId;
            }

            id = R.id.left_axis;
            // A view with this ID whose class is not LeftAxis or a subclass fails here with a
            // ClassCastException, not with the missing-view message.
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

            id = R.id.ll_buttons;
            ConstraintLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.ll_info_charts;
            LinearLayout llInfoCharts = ViewBindings.findChildViewById(rootView, id);
            if (llInfoCharts == null) {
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

            id = R.id.tv_symptom_score;
            TextView tvSymptomScore = ViewBindings.findChildViewById(rootView, id);
            if (tvSymptomScore == null) {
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

            id = R.id.tv_weather_character;
            TextView tvWeatherCharacter = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherCharacter == null) {
                break missingId;
            }

            // Any view class is accepted here because the target type is View.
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

            // This is the last check. Passing it means all thirty lookups returned non-null.
            id = R.id.weather_temperature;
            ConstraintLayout weatherTemperature = ViewBindings.findChildViewById(rootView, id);
            if (weatherTemperature == null) {
                break missingId;
            }

            // The root is cast only after every child was found. A root of another class that
            // holds all thirty IDs therefore fails here with a ClassCastException, not with the
            // missing-view exception.
            return new FragmentWeatherBinding((ConstraintLayout) rootView, chartBodyScroll,
                    daysSpinner, endDate, ivCharacterWeather, leftAxis, linearLayout, linearLayout3,
                    llButtons, llInfoCharts, rightAxis, seek, startDate, textView,
                    tvCharacterOfWeather, tvHumidity, tvHumidityInfo, tvHumidityStatus, tvPressure,
                    tvPressureInfo, tvPressureStatus, tvSymptomScore, tvTemperature,
                    tvTemperatureInfo, tvWeatherCharacter, viewBodyHumidity, viewBodyPressure,
                    viewBodyTemperature, weatherHumidity, weatherPressure, weatherTemperature);
        }
        // getResourceName turns the numeric ID into the package:type/entry form for the message.
        // An ID unknown to these resources would raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if both end_date and seek are absent, the checks stop at end_date, the third in
        // order, so only that ID appears in the message. Reordering the checks changes which ID is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
