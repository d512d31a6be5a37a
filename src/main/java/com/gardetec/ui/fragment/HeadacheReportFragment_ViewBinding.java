/*
 * Links a HeadacheReportFragment to the views of its inflated layout through ButterKnife helpers,
 * and later releases those links. The constructor looks up every required view by id and writes
 * each into a field of the fragment. It then attaches debounced click listeners that forward to
 * fragment methods, and loads a string array and five drawables from the layout's resources. This
 * object keeps its own references to the views that carry listeners so that unbind can detach
 * exactly those listeners. The constructor needs the layout to exist already, and unbind may run
 * only once per instance; after it, the fragment's view fields are null.
 */
package com.gardetec.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;
import com.gardetec.view.linechart.LineView;

/**
 * Implements Unbinder, so a holder of this object can release every binding with a single unbind
 * call.
 */
public class HeadacheReportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being populated. The constructor sets it and unbind clears it, and unbind treats
   * a null value as proof of an earlier call.
   */
  private HeadacheReportFragment target;

  /**
   * Each field of this kind holds one view that got a click listener in the constructor, including
   * views with no matching fragment field, so that unbind can remove exactly those listeners.
   */
  private View view7f0900c4;

  private View view7f0903b1;

  private View view7f090235;

  private View view7f090236;

  private View view7f090102;

  private View view7f0903b0;

  private View view7f090101;

  private View view7f0900ff;

  private View view7f0903b5;

  private View view7f0903af;

  private View view7f090187;

  private View view7f090189;

  private View view7f0900fd;

  private View view7f09045c;

  /**
   * source must be the root of the fragment's inflated layout, since every lookup searches beneath
   * it. A missing id, or an id whose view is of another class, throws IllegalStateException from
   * the ButterKnife helpers, so a layout change that drops or retypes any of these views fails
   * during binding.
   */
  public HeadacheReportFragment_ViewBinding(HeadacheReportFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field only for the exception message when the lookup fails; it
    // has no effect on which view is found.
    target.llAuraWithHeadache = Utils.findRequiredViewAsType(source, R.id.ll_aura_with_headache, "field 'llAuraWithHeadache'", LinearLayout.class);
    target.llAuraWithoutHeadache = Utils.findRequiredViewAsType(source, R.id.ll_aura_without_headache, "field 'llAuraWithoutHeadache'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_timer_of_headache, "field 'tvDuration'", TextView.class);
    target.tvTriggers = Utils.findRequiredViewAsType(source, R.id.tv_triggers, "field 'tvTriggers'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_additional_details, "field 'tvDetails'", TextView.class);
    target.tvAuras = Utils.findRequiredViewAsType(source, R.id.tv_auras, "field 'tvAuras'", TextView.class);
    // A view that both fills a field and handles clicks is found once with findRequiredView and
    // then cast separately, so the same object reaches the fragment field, the kept reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900c4 = view;
    // After one click, DebouncingOnClickListener ignores further clicks until the main thread runs
    // the re-enable step it posts. The flag is shared by all such listeners, so a fast double tap
    // on submit calls onSubmitClicked once, and quick taps on two different rows in that window
    // also produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's target parameter, not the field, so clearing this.target in
        // unbind does not stop this call; only removing the listener in unbind does.
        target.onSubmitClicked();
      }
    });
    target.llMenstrual = Utils.findRequiredViewAsType(source, R.id.ll_menstrual_period, "field 'llMenstrual'", LinearLayout.class);
    target.tvNoteDescription = Utils.findRequiredViewAsType(source, R.id.tv_note_body, "field 'tvNoteDescription'", TextView.class);
    target.ivWithAuraCheck = Utils.findRequiredViewAsType(source, R.id.iv_with_aura_check, "field 'ivWithAuraCheck'", ImageView.class);
    target.ivWithoutAuraCheck = Utils.findRequiredViewAsType(source, R.id.iv_without_aura_check, "field 'ivWithoutAuraCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_meds, "field 'rlMeds' and method 'onEditMedsClicked'");
    target.rlMeds = Utils.castView(view, R.id.rl_meds, "field 'rlMeds'", RelativeLayout.class);
    view7f0903b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditMedsClicked();
      }
    });
    target.tvMeds = Utils.findRequiredViewAsType(source, R.id.tv_meds, "field 'tvMeds'", TextView.class);
    target.llWeather = Utils.findRequiredViewAsType(source, R.id.weather_container, "field 'llWeather'", ConstraintLayout.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_character_weather, "field 'ivWeather'", ImageView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.tvPressure = Utils.findRequiredViewAsType(source, R.id.tv_pressure, "field 'tvPressure'", TextView.class);
    target.tvPressureStatus = Utils.findRequiredViewAsType(source, R.id.tv_pressure_status, "field 'tvPressureStatus'", TextView.class);
    target.tvHumidityStatus = Utils.findRequiredViewAsType(source, R.id.tv_humidity_status, "field 'tvHumidityStatus'", TextView.class);
    // Bound as a plain View with no cast, so any view class at that id is accepted.
    target.viewTopDelimiter = Utils.findRequiredView(source, R.id.view_top_delimiter, "field 'viewTopDelimiter'");
    view = Utils.findRequiredView(source, R.id.rl_auras, "field 'rlAuras' and method 'onAurasClicked'");
    target.rlAuras = Utils.castView(view, R.id.rl_auras, "field 'rlAuras'", RelativeLayout.class);
    view7f0903b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAurasClicked();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mClHeadacheIntensity = Utils.findRequiredViewAsType(source, R.id.cl_headache_intensity, "field 'mClHeadacheIntensity'", ConstraintLayout.class);
    target.mTvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'mTvNow'", TextView.class);
    // The cast succeeds only if the view at this id is a LineView or a subclass of it.
    target.mIntensityLineView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'mIntensityLineView'", LineView.class);
    target.mTvStressLevel = Utils.findRequiredViewAsType(source, R.id.tv_value_stress_level, "field 'mTvStressLevel'", TextView.class);
    target.mIvFrontalPartLeft = Utils.findRequiredViewAsType(source, R.id.iv_frontal_part_left, "field 'mIvFrontalPartLeft'", ImageView.class);
    // In this block the field names carry a Frontal prefix that the ids lack; only the id decides
    // which image is bound to each field.
    target.mIvFrontalTemporalLeft = Utils.findRequiredViewAsType(source, R.id.iv_temporal_left, "field 'mIvFrontalTemporalLeft'", ImageView.class);
    target.mIvFrontalEyeAreaLeft = Utils.findRequiredViewAsType(source, R.id.iv_eye_area_left, "field 'mIvFrontalEyeAreaLeft'", ImageView.class);
    target.mIvFrontalMaxillaLeft = Utils.findRequiredViewAsType(source, R.id.iv_maxilla_left, "field 'mIvFrontalMaxillaLeft'", ImageView.class);
    target.mIvFrontalMandibleLeft = Utils.findRequiredViewAsType(source, R.id.iv_mandible_left, "field 'mIvFrontalMandibleLeft'", ImageView.class);
    target.mIvNose = Utils.findRequiredViewAsType(source, R.id.iv_nose, "field 'mIvNose'", ImageView.class);
    target.mIvFrontalPartRight = Utils.findRequiredViewAsType(source, R.id.iv_frontal_part_right, "field 'mIvFrontalPartRight'", ImageView.class);
    target.mIvFrontalTemporalRight = Utils.findRequiredViewAsType(source, R.id.iv_temporal_right, "field 'mIvFrontalTemporalRight'", ImageView.class);
    target.mIvFrontalEyeAreaRight = Utils.findRequiredViewAsType(source, R.id.iv_eye_area_right, "field 'mIvFrontalEyeAreaRight'", ImageView.class);
    target.mIvFrontalMaxillaRight = Utils.findRequiredViewAsType(source, R.id.iv_maxilla_right, "field 'mIvFrontalMaxillaRight'", ImageView.class);
    target.mIvFrontalMandibleRight = Utils.findRequiredViewAsType(source, R.id.iv_mandible_right, "field 'mIvFrontalMandibleRight'", ImageView.class);
    target.mIvUpperNapeLeft = Utils.findRequiredViewAsType(source, R.id.iv_upper_nape_left, "field 'mIvUpperNapeLeft'", ImageView.class);
    target.mIvLowerNapeLeft = Utils.findRequiredViewAsType(source, R.id.iv_lower_nape_left, "field 'mIvLowerNapeLeft'", ImageView.class);
    target.mIvTopTrapeziumLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_trapezium_left, "field 'mIvTopTrapeziumLeft'", ImageView.class);
    target.mIvUpperNapeRight = Utils.findRequiredViewAsType(source, R.id.iv_upper_nape_right, "field 'mIvUpperNapeRight'", ImageView.class);
    target.mIvLowerNapeRight = Utils.findRequiredViewAsType(source, R.id.iv_lower_nape_right, "field 'mIvLowerNapeRight'", ImageView.class);
    target.mIvTopTrapeziumRight = Utils.findRequiredViewAsType(source, R.id.iv_top_trapezium_right, "field 'mIvTopTrapeziumRight'", ImageView.class);
    target.mIvMoodIcon = Utils.findRequiredViewAsType(source, R.id.iv_mood_icon, "field 'mIvMoodIcon'", ImageView.class);
    target.mTvMoodLevel = Utils.findRequiredViewAsType(source, R.id.tv_mood_value, "field 'mTvMoodLevel'", TextView.class);
    target.mTvGreenIntensityValue = Utils.findRequiredViewAsType(source, R.id.tv_green_intensity_value, "field 'mTvGreenIntensityValue'", TextView.class);
    target.mTvYellowIntensityValue = Utils.findRequiredViewAsType(source, R.id.tv_yellow_intensity_value, "field 'mTvYellowIntensityValue'", TextView.class);
    target.mTvPinkIntensityValue = Utils.findRequiredViewAsType(source, R.id.tv_pink_intensity_value, "field 'mTvPinkIntensityValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_date_for_headache, "field 'mEditDateForHeadache' and method 'onEditTimeClick'");
    target.mEditDateForHeadache = Utils.castView(view, R.id.iv_edit_date_for_headache, "field 'mEditDateForHeadache'", ImageView.class);
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditTimeClick();
      }
    });
    target.mTvDescriptionOfMood = Utils.findRequiredViewAsType(source, R.id.tv_description_of_mood, "field 'mTvDescriptionOfMood'", TextView.class);
    target.mTvDescriptionOfStress = Utils.findRequiredViewAsType(source, R.id.tv_description_of_stress, "field 'mTvDescriptionOfStress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_intensity, "field 'mIvEditIntensity' and method 'onClickEditIntensity'");
    target.mIvEditIntensity = Utils.castView(view, R.id.iv_edit_intensity, "field 'mIvEditIntensity'", ImageView.class);
    view7f090236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditIntensity();
      }
    });
    // From here on, the clicked views are not stored in the fragment. The field in this class is
    // their only reference, and unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.cl_stress_level, "method 'onEditStressClicked'");
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditStressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mood, "method 'onMoodClicked'");
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoodClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_note, "method 'onNoteClicked'");
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_triggers, "method 'onTriggersClicked'");
    view7f0903b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTriggersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_additional_details, "method 'onDetailsClicked'");
    view7f0903af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDetailsClicked();
      }
    });
    // The clickable frames for the two aura choices are separate from the aura LinearLayouts and
    // check images bound earlier; taps register on these frame ids.
    view = Utils.findRequiredView(source, R.id.fl_aura_with_headache, "method 'onAuraWithHeadacheClicked'");
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuraWithHeadacheClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_aura_without_headache, "method 'onAuraWithoutHeadacheClicked'");
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuraWithoutHeadacheClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_heads, "method 'onClickHeads'");
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHeads();
      }
    });
    view = Utils.findRequiredView(source, R.id.tmp_switch, "method 'onTmpMenstrualClicked'");
    view7f09045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTmpMenstrualClicked();
      }
    });
    // mPoints holds the same seventeen ImageView objects already placed in the individual fields,
    // but in a different order: left then right for each region, with the nose between the eye
    // areas and the maxillas. Every lookup here is required and never yields null, so
    // listFilteringNull keeps all seventeen, and any use of mPoints by position sees this order,
    // not the field order above.
    target.mPoints = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_frontal_part_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_frontal_part_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_temporal_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_temporal_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_eye_area_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_eye_area_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_nose, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_maxilla_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_maxilla_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_mandible_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_mandible_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_upper_nape_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_upper_nape_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_lower_nape_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_lower_nape_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_top_trapezium_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_top_trapezium_right, "field 'mPoints'", ImageView.class));
    // Resources come from the layout's own context, so the theme and configuration of the inflated
    // views apply to the loaded array and drawables.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Loaded once per binding. unbind does not clear this field or the drawable fields below, so
    // they keep their values afterwards.
    target.mSeverityLevels = res.getStringArray(R.array.headaches_severity_level);
    // ContextCompat.getDrawable resolves the drawable against the context's theme on every API
    // level; the three aura drawables are stored separately for the fragment to choose between.
    target.auraOff = ContextCompat.getDrawable(context, R.drawable.shape_aura);
    target.auraOn = ContextCompat.getDrawable(context, R.drawable.shape_aura_enabled);
    target.auraDisabled = ContextCompat.getDrawable(context, R.drawable.shape_aura_disabled);
    target.mRedDot = ContextCompat.getDrawable(context, R.drawable.icon_point_large);
    target.mWhiteDot = ContextCompat.getDrawable(context, R.drawable.white_dot);
  }

  /**
   * unbind may be called at most once. The state check runs before any field is touched, so a
   * second call throws without changing anything.
   */
  @Override
  public void unbind() {
    HeadacheReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the writes below, so a repeat call is refused even if a later step in this
    // method had thrown.
    this.target = null;

    // Nulling each view field lets the old layout be collected while the fragment object lives on.
    // Fragment code that reads these fields after unbind finds null.
    target.llAuraWithHeadache = null;
    target.llAuraWithoutHeadache = null;
    target.tvDuration = null;
    target.tvTriggers = null;
    target.tvDetails = null;
    target.tvAuras = null;
    target.btnSubmit = null;
    target.llMenstrual = null;
    target.tvNoteDescription = null;
    target.ivWithAuraCheck = null;
    target.ivWithoutAuraCheck = null;
    target.rlMeds = null;
    target.tvMeds = null;
    target.llWeather = null;
    target.ivWeather = null;
    target.tvTemperature = null;
    target.tvHumidity = null;
    target.tvPressure = null;
    target.tvPressureStatus = null;
    target.tvHumidityStatus = null;
    target.viewTopDelimiter = null;
    target.rlAuras = null;
    target.tvDate = null;
    target.mClHeadacheIntensity = null;
    target.mTvNow = null;
    target.mIntensityLineView = null;
    target.mTvStressLevel = null;
    target.mIvFrontalPartLeft = null;
    target.mIvFrontalTemporalLeft = null;
    target.mIvFrontalEyeAreaLeft = null;
    target.mIvFrontalMaxillaLeft = null;
    target.mIvFrontalMandibleLeft = null;
    target.mIvNose = null;
    target.mIvFrontalPartRight = null;
    target.mIvFrontalTemporalRight = null;
    target.mIvFrontalEyeAreaRight = null;
    target.mIvFrontalMaxillaRight = null;
    target.mIvFrontalMandibleRight = null;
    target.mIvUpperNapeLeft = null;
    target.mIvLowerNapeLeft = null;
    target.mIvTopTrapeziumLeft = null;
    target.mIvUpperNapeRight = null;
    target.mIvLowerNapeRight = null;
    target.mIvTopTrapeziumRight = null;
    target.mIvMoodIcon = null;
    target.mTvMoodLevel = null;
    target.mTvGreenIntensityValue = null;
    target.mTvYellowIntensityValue = null;
    target.mTvPinkIntensityValue = null;
    target.mEditDateForHeadache = null;
    target.mTvDescriptionOfMood = null;
    target.mTvDescriptionOfStress = null;
    target.mIvEditIntensity = null;
    // Only the list reference is dropped; the ImageViews it held are the same objects already
    // nulled one by one above.
    target.mPoints = null;

    // Detaching each listener removes the view's path to the anonymous listener and through it to
    // the fragment; the kept reference is then dropped as well.
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
    view7f09045c.setOnClickListener(null);
    view7f09045c = null;
  }
}
