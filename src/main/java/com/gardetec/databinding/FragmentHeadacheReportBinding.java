/*
 * Wraps the view tree of R.layout.fragment_headache_report in typed, non-null references. The two
 * inflate methods build the tree and pass its root to bind, which can also be called directly on a
 * tree built elsewhere. bind looks up each listed id below the root and stops at the first one
 * that is absent; otherwise it passes all views to the private constructor, which stores them in
 * public final fields. Because the constructor is reached only after every lookup succeeds, a
 * finished binding never holds a null view. getRoot returns the same RelativeLayout that bind
 * received.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;
import com.gardetec.view.linechart.LineView;

/**
 * Holds one reference per looked-up view plus the root. The fields are final and set once, so a
 * binding keeps pointing at the views it found even if those views are later removed or replaced
 * in the tree. Instances come only from inflate or bind, since the constructor is private.
 */
public final class FragmentHeadacheReportBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. bind casts its argument to this type only after all
   * child lookups pass, so a root of another class fails with ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set from a lookup in bind that has already been checked
   * for null. The declared class must match the class used in the layout, because the assignment
   * in bind casts the found view and a mismatch throws ClassCastException.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * The cl, fl, ll and rl fields are ViewGroups, but bind finds them with the same search it uses
   * for leaf views. A view nested inside one of them is found directly, without its container
   * being looked up first.
   */
  @NonNull
  public final ConstraintLayout clHeadacheIntensity;

  @NonNull
  public final ConstraintLayout clHeads;

  @NonNull
  public final ConstraintLayout clMood;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clStressLevel;

  @NonNull
  public final FrameLayout flAuraWithHeadache;

  @NonNull
  public final FrameLayout flAuraWithoutHeadache;

  @NonNull
  public final FrameLayout flEditAdDetails;

  @NonNull
  public final FrameLayout flEditAuras;

  @NonNull
  public final FrameLayout flEditMeds;

  @NonNull
  public final FrameLayout flEditTriggers;

  /**
   * The five Guideline fields are required just like visible views. Removing any of them from the
   * layout makes bind throw, even if no caller ever reads the field.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView headacheDuration;

  @NonNull
  public final ImageView ivCharacterWeather;

  @NonNull
  public final ImageView ivEditDateForHeadache;

  @NonNull
  public final ImageView ivEditIntensity;

  /**
   * Declared as a TextView, not an ImageView, and bind looks it up as a TextView. Callers get only
   * TextView methods, and an ImageView under this id would make bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivHumidity;

  @NonNull
  public final ImageView ivMoodIcon;

  @NonNull
  public final ImageView ivNotePencil;

  @NonNull
  public final ImageView ivStressLevel;

  @NonNull
  public final ImageView ivWithAuraCheck;

  @NonNull
  public final ImageView ivWithoutAuraCheck;

  /**
   * Its class comes from com.gardetec.view.linechart. bind only locates and casts it and calls
   * nothing on it, so any setup is left to whoever holds the binding.
   */
  @NonNull
  public final LineView lineView;

  @NonNull
  public final LinearLayout llAuraWithHeadache;

  @NonNull
  public final LinearLayout llAuraWithoutHeadache;

  @NonNull
  public final LinearLayout llMenstrualPeriod;

  @NonNull
  public final RelativeLayout rlAdditionalDetails;

  @NonNull
  public final RelativeLayout rlAuras;

  @NonNull
  public final RelativeLayout rlMeds;

  @NonNull
  public final RelativeLayout rlTriggers;

  /**
   * bind attaches no listener to this switch, so reacting to its checked state is up to the
   * caller. The layout must declare SwitchCompat or a subclass of it under this id.
   */
  @NonNull
  public final SwitchCompat switchMenstrualPeriod;

  /**
   * Held as a plain View, so callers get only View methods unless they cast. Its lookup can fail
   * only when the id is absent, never because of the view's class.
   */
  @NonNull
  public final View tmpSwitch;

  @NonNull
  public final TextView tvAdditionalDetails;

  @NonNull
  public final TextView tvAuras;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescriptionOfMood;

  @NonNull
  public final TextView tvDescriptionOfStress;

  @NonNull
  public final TextView tvGreenIntensityValue;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvHumidityInfo;

  @NonNull
  public final TextView tvHumidityStatus;

  @NonNull
  public final TextView tvMeds;

  @NonNull
  public final TextView tvMoodAndStress;

  @NonNull
  public final TextView tvMoodValue;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteBody;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvPinkIntensityValue;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvPressureInfo;

  @NonNull
  public final TextView tvPressureStatus;

  @NonNull
  public final TextView tvStressLevel;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureInfo;

  @NonNull
  public final TextView tvTimerOfHeadache;

  @NonNull
  public final TextView tvTriggers;

  @NonNull
  public final TextView tvValueStressLevel;

  @NonNull
  public final TextView tvYellowIntensityValue;

  /**
   * vGreen, vPink and vYellow are plain Views, so bind accepts any view class for them.
   * tvGreenIntensityValue, tvPinkIntensityValue and tvYellowIntensityValue are separate lookups
   * that can fail independently of these.
   */
  @NonNull
  public final View vGreen;

  @NonNull
  public final View vHeadacheDuration;

  @NonNull
  public final View vPink;

  @NonNull
  public final View vYellow;

  @NonNull
  public final View viewBodyHumidity;

  @NonNull
  public final View viewBodyPressure;

  @NonNull
  public final View viewBodyTemperature;

  @NonNull
  public final View viewMoodAndStress;

  @NonNull
  public final View viewTopDelimiter;

  @NonNull
  public final View viewTriggersOrMedications;

  @NonNull
  public final View viewUnderMoodImage;

  /**
   * The four weather ConstraintLayouts are separate required lookups. bind does not check that the
   * humidity, pressure and temperature ones sit inside weatherContainer, only that each one exists
   * somewhere below the root.
   */
  @NonNull
  public final ConstraintLayout weatherContainer;

  @NonNull
  public final ConstraintLayout weatherHumidity;

  @NonNull
  public final ConstraintLayout weatherPressure;

  @NonNull
  public final ConstraintLayout weatherTemperature;

  private FragmentHeadacheReportBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clHeadacheIntensity, @NonNull ConstraintLayout clHeads,
      @NonNull ConstraintLayout clMood, @NonNull ConstraintLayout clNote,
      @NonNull ConstraintLayout clStressLevel, @NonNull FrameLayout flAuraWithHeadache,
      @NonNull FrameLayout flAuraWithoutHeadache, @NonNull FrameLayout flEditAdDetails,
      @NonNull FrameLayout flEditAuras, @NonNull FrameLayout flEditMeds,
      @NonNull FrameLayout flEditTriggers, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull TextView headacheDuration,
      @NonNull ImageView ivCharacterWeather, @NonNull ImageView ivEditDateForHeadache,
      @NonNull ImageView ivEditIntensity, @NonNull TextView ivHumidity,
      @NonNull ImageView ivMoodIcon, @NonNull ImageView ivNotePencil,
      @NonNull ImageView ivStressLevel, @NonNull ImageView ivWithAuraCheck,
      @NonNull ImageView ivWithoutAuraCheck, @NonNull LineView lineView,
      @NonNull LinearLayout llAuraWithHeadache, @NonNull LinearLayout llAuraWithoutHeadache,
      @NonNull LinearLayout llMenstrualPeriod, @NonNull RelativeLayout rlAdditionalDetails,
      @NonNull RelativeLayout rlAuras, @NonNull RelativeLayout rlMeds,
      @NonNull RelativeLayout rlTriggers, @NonNull SwitchCompat switchMenstrualPeriod,
      @NonNull View tmpSwitch, @NonNull TextView tvAdditionalDetails, @NonNull TextView tvAuras,
      @NonNull TextView tvDate, @NonNull TextView tvDescriptionOfMood,
      @NonNull TextView tvDescriptionOfStress, @NonNull TextView tvGreenIntensityValue,
      @NonNull TextView tvHumidity, @NonNull TextView tvHumidityInfo,
      @NonNull TextView tvHumidityStatus, @NonNull TextView tvMeds,
      @NonNull TextView tvMoodAndStress, @NonNull TextView tvMoodValue, @NonNull TextView tvNote,
      @NonNull TextView tvNoteBody, @NonNull TextView tvNow,
      @NonNull TextView tvPinkIntensityValue, @NonNull TextView tvPressure,
      @NonNull TextView tvPressureInfo, @NonNull TextView tvPressureStatus,
      @NonNull TextView tvStressLevel, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureInfo, @NonNull TextView tvTimerOfHeadache,
      @NonNull TextView tvTriggers, @NonNull TextView tvValueStressLevel,
      @NonNull TextView tvYellowIntensityValue, @NonNull View vGreen,
      @NonNull View vHeadacheDuration, @NonNull View vPink, @NonNull View vYellow,
      @NonNull View viewBodyHumidity, @NonNull View viewBodyPressure,
      @NonNull View viewBodyTemperature, @NonNull View viewMoodAndStress,
      @NonNull View viewTopDelimiter, @NonNull View viewTriggersOrMedications,
      @NonNull View viewUnderMoodImage, @NonNull ConstraintLayout weatherContainer,
      @NonNull ConstraintLayout weatherHumidity, @NonNull ConstraintLayout weatherPressure,
      @NonNull ConstraintLayout weatherTemperature) {
    // Each parameter is copied into the field of the same name, with no check or conversion.
    // Adding a view needs a field, a parameter, an assignment here, a lookup in bind and an
    // argument in bind's final call.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clHeadacheIntensity = clHeadacheIntensity;
    this.clHeads = clHeads;
    this.clMood = clMood;
    this.clNote = clNote;
    this.clStressLevel = clStressLevel;
    this.flAuraWithHeadache = flAuraWithHeadache;
    this.flAuraWithoutHeadache = flAuraWithoutHeadache;
    this.flEditAdDetails = flEditAdDetails;
    this.flEditAuras = flEditAuras;
    this.flEditMeds = flEditMeds;
    this.flEditTriggers = flEditTriggers;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.headacheDuration = headacheDuration;
    this.ivCharacterWeather = ivCharacterWeather;
    this.ivEditDateForHeadache = ivEditDateForHeadache;
    this.ivEditIntensity = ivEditIntensity;
    this.ivHumidity = ivHumidity;
    this.ivMoodIcon = ivMoodIcon;
    this.ivNotePencil = ivNotePencil;
    this.ivStressLevel = ivStressLevel;
    this.ivWithAuraCheck = ivWithAuraCheck;
    this.ivWithoutAuraCheck = ivWithoutAuraCheck;
    this.lineView = lineView;
    this.llAuraWithHeadache = llAuraWithHeadache;
    this.llAuraWithoutHeadache = llAuraWithoutHeadache;
    this.llMenstrualPeriod = llMenstrualPeriod;
    this.rlAdditionalDetails = rlAdditionalDetails;
    this.rlAuras = rlAuras;
    this.rlMeds = rlMeds;
    this.rlTriggers = rlTriggers;
    this.switchMenstrualPeriod = switchMenstrualPeriod;
    this.tmpSwitch = tmpSwitch;
    this.tvAdditionalDetails = tvAdditionalDetails;
    this.tvAuras = tvAuras;
    this.tvDate = tvDate;
    this.tvDescriptionOfMood = tvDescriptionOfMood;
    this.tvDescriptionOfStress = tvDescriptionOfStress;
    this.tvGreenIntensityValue = tvGreenIntensityValue;
    this.tvHumidity = tvHumidity;
    this.tvHumidityInfo = tvHumidityInfo;
    this.tvHumidityStatus = tvHumidityStatus;
    this.tvMeds = tvMeds;
    this.tvMoodAndStress = tvMoodAndStress;
    this.tvMoodValue = tvMoodValue;
    this.tvNote = tvNote;
    this.tvNoteBody = tvNoteBody;
    this.tvNow = tvNow;
    this.tvPinkIntensityValue = tvPinkIntensityValue;
    this.tvPressure = tvPressure;
    this.tvPressureInfo = tvPressureInfo;
    this.tvPressureStatus = tvPressureStatus;
    this.tvStressLevel = tvStressLevel;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureInfo = tvTemperatureInfo;
    this.tvTimerOfHeadache = tvTimerOfHeadache;
    this.tvTriggers = tvTriggers;
    this.tvValueStressLevel = tvValueStressLevel;
    this.tvYellowIntensityValue = tvYellowIntensityValue;
    this.vGreen = vGreen;
    this.vHeadacheDuration = vHeadacheDuration;
    this.vPink = vPink;
    this.vYellow = vYellow;
    this.viewBodyHumidity = viewBodyHumidity;
    this.viewBodyPressure = viewBodyPressure;
    this.viewBodyTemperature = viewBodyTemperature;
    this.viewMoodAndStress = viewMoodAndStress;
    this.viewTopDelimiter = viewTopDelimiter;
    this.viewTriggersOrMedications = viewTriggersOrMedications;
    this.viewUnderMoodImage = viewUnderMoodImage;
    this.weatherContainer = weatherContainer;
    this.weatherHumidity = weatherHumidity;
    this.weatherPressure = weatherPressure;
    this.weatherTemperature = weatherTemperature;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast. It returns the same object that bind was
   * given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. Without a parent to build layout parameters from, LayoutInflater does
   * not turn the root's layout_ attributes into LayoutParams; the root gets its params only when
   * the caller adds it to a container.
   */
  @NonNull
  public static FragmentHeadacheReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root. When false, parent is used only to build the root's LayoutParams, and the root is not
   * added to it.
   */
  @NonNull
  public static FragmentHeadacheReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because with true LayoutInflater would add the view itself and
    // return the parent instead of the inflated root. bind needs the root itself, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_headache_report, parent, false);
    if (attachToParent) {
      // Added after inflation and before bind, so bind runs on the same tree in both cases. If
      // bind then throws, the root stays inside parent.
      parent.addView(root);
    }
    // The result of bind is returned directly, so a missing view makes inflate throw as well.
    return bind(root);
  }

  /**
   * Each id is searched among the views below rootView, not rootView itself, in the same order as
   * the fields are declared. The first null ends the search and leads to the exception at the end,
   * so later ids are not checked at all. For example, if the tree lacks both btn_submit and
   * tv_date, only btn_submit is reported.
   */
  @NonNull
  public static FragmentHeadacheReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A labeled block left by break works as one forward jump shared by all lookups. Without it,
    // each check would need to nest inside the previous one's success branch.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view of
      // another class under this id throws ClassCastException here, before the null check runs.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_headache_intensity;
      ConstraintLayout clHeadacheIntensity = ViewBindings.findChildViewById(rootView, id);
      if (clHeadacheIntensity == null) {
        break missingId;
      }

      id = R.id.cl_heads;
      ConstraintLayout clHeads = ViewBindings.findChildViewById(rootView, id);
      if (clHeads == null) {
        break missingId;
      }

      id = R.id.cl_mood;
      ConstraintLayout clMood = ViewBindings.findChildViewById(rootView, id);
      if (clMood == null) {
        break missingId;
      }

      id = R.id.cl_note;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = R.id.cl_stress_level;
      ConstraintLayout clStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (clStressLevel == null) {
        break missingId;
      }

      id = R.id.fl_aura_with_headache;
      FrameLayout flAuraWithHeadache = ViewBindings.findChildViewById(rootView, id);
      if (flAuraWithHeadache == null) {
        break missingId;
      }

      id = R.id.fl_aura_without_headache;
      FrameLayout flAuraWithoutHeadache = ViewBindings.findChildViewById(rootView, id);
      if (flAuraWithoutHeadache == null) {
        break missingId;
      }

      id = R.id.fl_edit_ad_details;
      FrameLayout flEditAdDetails = ViewBindings.findChildViewById(rootView, id);
      if (flEditAdDetails == null) {
        break missingId;
      }

      id = R.id.fl_edit_auras;
      FrameLayout flEditAuras = ViewBindings.findChildViewById(rootView, id);
      if (flEditAuras == null) {
        break missingId;
      }

      id = R.id.fl_edit_meds;
      FrameLayout flEditMeds = ViewBindings.findChildViewById(rootView, id);
      if (flEditMeds == null) {
        break missingId;
      }

      id = R.id.fl_edit_triggers;
      FrameLayout flEditTriggers = ViewBindings.findChildViewById(rootView, id);
      if (flEditTriggers == null) {
        break missingId;
      }

      // Guideline extends View, so findChildViewById returns it like any other view, and it must
      // be present for bind to go on.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.headache_duration;
      TextView headacheDuration = ViewBindings.findChildViewById(rootView, id);
      if (headacheDuration == null) {
        break missingId;
      }

      id = R.id.iv_character_weather;
      ImageView ivCharacterWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacterWeather == null) {
        break missingId;
      }

      id = R.id.iv_edit_date_for_headache;
      ImageView ivEditDateForHeadache = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDateForHeadache == null) {
        break missingId;
      }

      id = R.id.iv_edit_intensity;
      ImageView ivEditIntensity = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIntensity == null) {
        break missingId;
      }

      // The iv_humidity id is bound as a TextView. If the layout holds an ImageView under this id,
      // this assignment throws ClassCastException.
      id = R.id.iv_humidity;
      TextView ivHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.iv_mood_icon;
      ImageView ivMoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodIcon == null) {
        break missingId;
      }

      id = R.id.iv_note_pencil;
      ImageView ivNotePencil = ViewBindings.findChildViewById(rootView, id);
      if (ivNotePencil == null) {
        break missingId;
      }

      id = R.id.iv_stress_level;
      ImageView ivStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivStressLevel == null) {
        break missingId;
      }

      id = R.id.iv_with_aura_check;
      ImageView ivWithAuraCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWithAuraCheck == null) {
        break missingId;
      }

      id = R.id.iv_without_aura_check;
      ImageView ivWithoutAuraCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWithoutAuraCheck == null) {
        break missingId;
      }

      // This id is spelled lineView, matching its spelling in the layout; renaming it there
      // changes R.id.lineView and requires changing this line.
      id = R.id.lineView;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_aura_with_headache;
      LinearLayout llAuraWithHeadache = ViewBindings.findChildViewById(rootView, id);
      if (llAuraWithHeadache == null) {
        break missingId;
      }

      id = R.id.ll_aura_without_headache;
      LinearLayout llAuraWithoutHeadache = ViewBindings.findChildViewById(rootView, id);
      if (llAuraWithoutHeadache == null) {
        break missingId;
      }

      id = R.id.ll_menstrual_period;
      LinearLayout llMenstrualPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llMenstrualPeriod == null) {
        break missingId;
      }

      id = R.id.rl_additional_details;
      RelativeLayout rlAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.rl_auras;
      RelativeLayout rlAuras = ViewBindings.findChildViewById(rootView, id);
      if (rlAuras == null) {
        break missingId;
      }

      id = R.id.rl_meds;
      RelativeLayout rlMeds = ViewBindings.findChildViewById(rootView, id);
      if (rlMeds == null) {
        break missingId;
      }

      id = R.id.rl_triggers;
      RelativeLayout rlTriggers = ViewBindings.findChildViewById(rootView, id);
      if (rlTriggers == null) {
        break missingId;
      }

      id = R.id.switch_menstrual_period;
      SwitchCompat switchMenstrualPeriod = ViewBindings.findChildViewById(rootView, id);
      if (switchMenstrualPeriod == null) {
        break missingId;
      }

      id = R.id.tmp_switch;
      // Stored as View, so this assignment never throws; only the null check below can stop bind
      // here.
      View tmpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tmpSwitch == null) {
        break missingId;
      }

      id = R.id.tv_additional_details;
      TextView tvAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.tv_auras;
      TextView tvAuras = ViewBindings.findChildViewById(rootView, id);
      if (tvAuras == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description_of_mood;
      TextView tvDescriptionOfMood = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionOfMood == null) {
        break missingId;
      }

      id = R.id.tv_description_of_stress;
      TextView tvDescriptionOfStress = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionOfStress == null) {
        break missingId;
      }

      id = R.id.tv_green_intensity_value;
      TextView tvGreenIntensityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenIntensityValue == null) {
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

      id = R.id.tv_meds;
      TextView tvMeds = ViewBindings.findChildViewById(rootView, id);
      if (tvMeds == null) {
        break missingId;
      }

      id = R.id.tv_mood_and_stress;
      TextView tvMoodAndStress = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodAndStress == null) {
        break missingId;
      }

      id = R.id.tv_mood_value;
      TextView tvMoodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodValue == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_body;
      TextView tvNoteBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteBody == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_pink_intensity_value;
      TextView tvPinkIntensityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPinkIntensityValue == null) {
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

      id = R.id.tv_stress_level;
      TextView tvStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStressLevel == null) {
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

      id = R.id.tv_timer_of_headache;
      TextView tvTimerOfHeadache = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerOfHeadache == null) {
        break missingId;
      }

      id = R.id.tv_triggers;
      TextView tvTriggers = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggers == null) {
        break missingId;
      }

      id = R.id.tv_value_stress_level;
      TextView tvValueStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvValueStressLevel == null) {
        break missingId;
      }

      id = R.id.tv_yellow_intensity_value;
      TextView tvYellowIntensityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowIntensityValue == null) {
        break missingId;
      }

      id = R.id.v_green;
      View vGreen = ViewBindings.findChildViewById(rootView, id);
      if (vGreen == null) {
        break missingId;
      }

      id = R.id.v_headache_duration;
      View vHeadacheDuration = ViewBindings.findChildViewById(rootView, id);
      if (vHeadacheDuration == null) {
        break missingId;
      }

      id = R.id.v_pink;
      View vPink = ViewBindings.findChildViewById(rootView, id);
      if (vPink == null) {
        break missingId;
      }

      id = R.id.v_yellow;
      View vYellow = ViewBindings.findChildViewById(rootView, id);
      if (vYellow == null) {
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

      id = R.id.view_mood_and_stress;
      View viewMoodAndStress = ViewBindings.findChildViewById(rootView, id);
      if (viewMoodAndStress == null) {
        break missingId;
      }

      id = R.id.view_top_delimiter;
      View viewTopDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDelimiter == null) {
        break missingId;
      }

      id = R.id.view_triggers_or_medications;
      View viewTriggersOrMedications = ViewBindings.findChildViewById(rootView, id);
      if (viewTriggersOrMedications == null) {
        break missingId;
      }

      id = R.id.view_under_mood_image;
      View viewUnderMoodImage = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderMoodImage == null) {
        break missingId;
      }

      // Found even if it sits deep in the tree, because the search covers every level below the
      // root, not only its direct children.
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

      // The cast of rootView to RelativeLayout happens only here, after every child lookup has
      // passed. The arguments follow the constructor's parameter order one to one.
      return new FragmentHeadacheReportBinding((RelativeLayout) rootView, btnSubmit,
          clHeadacheIntensity, clHeads, clMood, clNote, clStressLevel, flAuraWithHeadache,
          flAuraWithoutHeadache, flEditAdDetails, flEditAuras, flEditMeds, flEditTriggers,
          guideline3, guideline4, guideline5, guideline6, guideline7, headacheDuration,
          ivCharacterWeather, ivEditDateForHeadache, ivEditIntensity, ivHumidity, ivMoodIcon,
          ivNotePencil, ivStressLevel, ivWithAuraCheck, ivWithoutAuraCheck, lineView,
          llAuraWithHeadache, llAuraWithoutHeadache, llMenstrualPeriod, rlAdditionalDetails,
          rlAuras, rlMeds, rlTriggers, switchMenstrualPeriod, tmpSwitch, tvAdditionalDetails,
          tvAuras, tvDate, tvDescriptionOfMood, tvDescriptionOfStress, tvGreenIntensityValue,
          tvHumidity, tvHumidityInfo, tvHumidityStatus, tvMeds, tvMoodAndStress, tvMoodValue,
          tvNote, tvNoteBody, tvNow, tvPinkIntensityValue, tvPressure, tvPressureInfo,
          tvPressureStatus, tvStressLevel, tvTemperature, tvTemperatureInfo, tvTimerOfHeadache,
          tvTriggers, tvValueStressLevel, tvYellowIntensityValue, vGreen, vHeadacheDuration, vPink,
          vYellow, viewBodyHumidity, viewBodyPressure, viewBodyTemperature, viewMoodAndStress,
          viewTopDelimiter, viewTriggersOrMedications, viewUnderMoodImage, weatherContainer,
          weatherHumidity, weatherPressure, weatherTemperature);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives the
    // full "package:type/entry" form. For example, a missing btn_submit is reported as
    // "com.gardetec:id/btn_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and of both
    // inflate methods never receive a partly filled binding. The message joins a fixed prefix with
    // the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
