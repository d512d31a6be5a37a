/*
 * Connects a HomeFragment to the widgets of its inflated layout and routes their clicks back to
 * it, following ButterKnife's Unbinder contract. The constructor looks up each widget by resource
 * ID under the given root view and stores it in a field of the fragment. For clickable widgets it
 * also installs a debouncing listener that calls the matching fragment method. The views that
 * carry listeners are kept in this object's own fields, because the fragment has a field for only
 * one of them, so that unbind can find them later. unbind runs once after construction and removes
 * both the fragment's widget references and the listeners.
 */
package com.gardetec.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;
import com.gardetec.view.linechart.LineView;

/**
 * Holds only what unbind needs: the fragment and the views that got click listeners.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and unbind checks for that null to reject a second call.
   */
  private HomeFragment target;

  /**
   * The click-target views, kept only so that unbind can remove their listeners. The constructor
   * sets each one, and unbind nulls each one.
   */
  private View customPickView;
  private View startHeadacheView;
  private View doctorMessageView;
  private View conversationView;
  private View newsView;
  private View clearHeadacheView;
  private View headacheSummaryView;
  private View moodAndStressView;
  private View temperatureTabView;
  private View humidityTabView;
  private View pressureTabView;

  /**
   * source must be the root of the fragment's layout. A missing ID or a widget of the wrong type
   * makes the lookup throw, and the quoted description names the field or method in the message.
   * So a layout edit that drops or retypes one of these IDs fails here, at bind time, rather than
   * later in the fragment.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that gets a listener.
    View view;
    // mMedicationsView and mViewIntensitySelector are bound as plain View, so no type check
    // applies to them.
    target.mMedicationsView = Utils.findRequiredView(source, R.id.view_triggers_or_medications, "field 'mMedicationsView'");
    target.tvHeadachesCount = Utils.findRequiredViewAsType(source, R.id.tv_number_of_headaches, "field 'tvHeadachesCount'", TextView.class);
    target.tvHeadachesTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer_headache_duration, "field 'tvHeadachesTimer'", TextView.class);
    target.timerHeadache = Utils.findRequiredViewAsType(source, R.id.group_timer_headache, "field 'timerHeadache'", Group.class);
    target.mGroupNumberOfHeadaches = Utils.findRequiredViewAsType(source, R.id.group_number_of_headaches, "field 'mGroupNumberOfHeadaches'", Group.class);
    target.mGroupClearHeadache = Utils.findRequiredViewAsType(source, R.id.group_clear_headache, "field 'mGroupClearHeadache'", Group.class);
    target.mGroupHeadacheSummary = Utils.findRequiredViewAsType(source, R.id.group_headache_summary, "field 'mGroupHeadacheSummary'", Group.class);
    target.mStartRecordHeadache = Utils.findRequiredViewAsType(source, R.id.tv_record_headache, "field 'mStartRecordHeadache'", TextView.class);
    target.mHeadacheIsOver = Utils.findRequiredViewAsType(source, R.id.tv_headache_is_over, "field 'mHeadacheIsOver'", TextView.class);
    target.mIvTriggersOrMedications = Utils.findRequiredViewAsType(source, R.id.iv_triggers_or_medications_icon, "field 'mIvTriggersOrMedications'", ImageView.class);
    target.mTvTriggersOrMedications = Utils.findRequiredViewAsType(source, R.id.tv_triggers_or_medications, "field 'mTvTriggersOrMedications'", TextView.class);
    target.mTvMedicationValue = Utils.findRequiredViewAsType(source, R.id.tv_medication_value, "field 'mTvMedicationValue'", TextView.class);
    target.mViewIntensitySelector = Utils.findRequiredView(source, R.id.view_intensity_selector, "field 'mViewIntensitySelector'");
    target.mLlPicks = Utils.findRequiredViewAsType(source, R.id.ll_picks, "field 'mLlPicks'", LinearLayout.class);
    target.mDurationLineView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'mDurationLineView'", LineView.class);
    target.mSeekIntensity = Utils.findRequiredViewAsType(source, R.id.seek_intensity, "field 'mSeekIntensity'", SeekBar.class);
    target.mClearIntensity = Utils.findRequiredViewAsType(source, R.id.ll_clear_intensity, "field 'mClearIntensity'", LinearLayout.class);
    target.mIvMoodIcon = Utils.findRequiredViewAsType(source, R.id.iv_mood_icon, "field 'mIvMoodIcon'", ImageView.class);
    target.mTvMoodLevel = Utils.findRequiredViewAsType(source, R.id.tv_mood_level, "field 'mTvMoodLevel'", TextView.class);
    target.mClTriggersORMedications = Utils.findRequiredViewAsType(source, R.id.cl_triggers_or_medications, "field 'mClTriggersORMedications'", ConstraintLayout.class);
    target.ivCustomPick = Utils.findRequiredViewAsType(source, R.id.iv_custom_pick, "field 'ivCustomPick'", ImageView.class);
    target.tvCustomPick = Utils.findRequiredViewAsType(source, R.id.tv_custom_pick, "field 'tvCustomPick'", TextView.class);
    target.ivDoctorMessageBadge = Utils.findRequiredViewAsType(source, R.id.iv_doctor_message_badge, "field 'ivDoctorMessageBadge'", ImageView.class);
    // ll_custom_pick is both a field and a click target. It is fetched once as a View, cast to
    // LinearLayout for the field, and then the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_custom_pick, "field 'mCustomPick' and method 'onCustomPickClicked'");
    target.mCustomPick = Utils.castView(view, R.id.ll_custom_pick, "field 'mCustomPick'", LinearLayout.class);
    customPickView = view;
    // The anonymous listener captures the final constructor parameter, not this.target. It
    // therefore still reaches the fragment after unbind nulls this.target, and only removing the
    // listener in unbind breaks that link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustomPickClicked();
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_character_weather, "field 'ivWeather'", ImageView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.tvPressure = Utils.findRequiredViewAsType(source, R.id.tv_pressure, "field 'tvPressure'", TextView.class);
    target.tvPressureStatus = Utils.findRequiredViewAsType(source, R.id.tv_pressure_status, "field 'tvPressureStatus'", TextView.class);
    target.tvHumidityStatus = Utils.findRequiredViewAsType(source, R.id.tv_humidity_status, "field 'tvHumidityStatus'", TextView.class);
    target.mTvGreenIntensityValue = Utils.findRequiredViewAsType(source, R.id.tv_green_intensity_value, "field 'mTvGreenIntensityValue'", TextView.class);
    target.mTvYellowIntensityValue = Utils.findRequiredViewAsType(source, R.id.tv_yellow_intensity_value, "field 'mTvYellowIntensityValue'", TextView.class);
    target.mTvPinkIntensityValue = Utils.findRequiredViewAsType(source, R.id.tv_pink_intensity_value, "field 'mTvPinkIntensityValue'", TextView.class);
    // This view and every click target after it have no fragment field. Only this object's fields
    // refer to them.
    view = Utils.findRequiredView(source, R.id.iv_start_headache, "method 'onRedStartOrFinishButtonClicked'");
    startHeadacheView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread. A fast double tap therefore calls onRedStartOrFinishButtonClicked once, not
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRedStartOrFinishButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_doctor_message, "method 'onDoctorMessageClicked'");
    doctorMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoctorMessageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conversation, "method 'onConversationClicked'");
    conversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConversationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news, "method 'onNewsClicked'");
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewsClicked();
      }
    });
    // The view ID and the handler name differ here. If view_clear_headache is missing, the error
    // message mentions onTimerClicked, not the view.
    view = Utils.findRequiredView(source, R.id.view_clear_headache, "method 'onTimerClicked'");
    clearHeadacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_headache_summary, "method 'onHeadacheSummaryClicked'");
    headacheSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeadacheSummaryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mood_and_stress, "method 'onMoodAndStressClicked'");
    moodAndStressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodAndStressClicked();
      }
    });
    // Each of the three weather tabs calls its own handler. Any tab-selection state lives in the
    // fragment, not here.
    view = Utils.findRequiredView(source, R.id.weather_temperature, "method 'onClickTemperatureTab'");
    temperatureTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTemperatureTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_humidity, "method 'onClickHumidityTab'");
    humidityTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHumidityTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_pressure, "method 'onClickPressureTab'");
    pressureTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPressureTab();
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the remaining steps, so a repeat call fails at the check even
    // if a later step here throws.
    this.target = null;

    // Nulling the fragment's fields lets the old widgets be collected while the fragment object
    // lives on. Fragment code that reads these fields afterwards gets null.
    target.mMedicationsView = null;
    target.tvHeadachesCount = null;
    target.tvHeadachesTimer = null;
    target.timerHeadache = null;
    target.mGroupNumberOfHeadaches = null;
    target.mGroupClearHeadache = null;
    target.mGroupHeadacheSummary = null;
    target.mStartRecordHeadache = null;
    target.mHeadacheIsOver = null;
    target.mIvTriggersOrMedications = null;
    target.mTvTriggersOrMedications = null;
    target.mTvMedicationValue = null;
    target.mViewIntensitySelector = null;
    target.mLlPicks = null;
    target.mDurationLineView = null;
    target.mSeekIntensity = null;
    target.mClearIntensity = null;
    target.mIvMoodIcon = null;
    target.mTvMoodLevel = null;
    target.mClTriggersORMedications = null;
    target.ivCustomPick = null;
    target.tvCustomPick = null;
    target.ivDoctorMessageBadge = null;
    target.mCustomPick = null;
    target.ivBanner = null;
    target.ivWeather = null;
    target.tvTemperature = null;
    target.tvHumidity = null;
    target.tvPressure = null;
    target.tvPressureStatus = null;
    target.tvHumidityStatus = null;
    target.mTvGreenIntensityValue = null;
    target.mTvYellowIntensityValue = null;
    target.mTvPinkIntensityValue = null;

    // Removing each listener drops that listener's captured reference to the fragment, and nulling
    // the field then releases the view from this object. None of these fields is null here,
    // because the constructor either sets all of them or throws.
    customPickView.setOnClickListener(null);
    customPickView = null;
    startHeadacheView.setOnClickListener(null);
    startHeadacheView = null;
    doctorMessageView.setOnClickListener(null);
    doctorMessageView = null;
    conversationView.setOnClickListener(null);
    conversationView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    clearHeadacheView.setOnClickListener(null);
    clearHeadacheView = null;
    headacheSummaryView.setOnClickListener(null);
    headacheSummaryView = null;
    moodAndStressView.setOnClickListener(null);
    moodAndStressView = null;
    temperatureTabView.setOnClickListener(null);
    temperatureTabView = null;
    humidityTabView.setOnClickListener(null);
    humidityTabView = null;
    pressureTabView.setOnClickListener(null);
    pressureTabView = null;
  }
}
