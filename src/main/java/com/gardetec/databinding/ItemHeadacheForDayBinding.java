/*
 * Ties the item_headache_for_day layout to typed view references. inflate builds the view tree
 * from that layout, optionally adds it to a parent, and passes the root to bind. bind finds each
 * required child by ID, then hands them all to the private constructor, so every object of this
 * class comes from bind. The object keeps no other state: the LinearLayout root through getRoot,
 * plus one public final field per bound child. bind is public, so it also works on a tree inflated
 * elsewhere, and it throws NullPointerException instead of returning an object when any child is
 * absent.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;
import com.gardetec.view.linechart.LineView;

public final class ItemHeadacheForDayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view a caller must add to a parent
   * itself when inflating without attaching.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeads;

  @NonNull
  public final ConstraintLayout clIntensityView;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references in the
   * layout, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group groupMedicationsYouTook;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing; changing it, for example through
   * its guide percent, moves every view constrained to it.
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
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIconMedication;

  @NonNull
  public final ImageView ivMoodIcon;

  @NonNull
  public final ImageView ivStressLevel;

  /**
   * Declared with the custom LineView type, so bind needs the element with ID lineView to be a
   * LineView or a subclass of it.
   */
  @NonNull
  public final LineView lineView;

  @NonNull
  public final LinearLayout llAura;

  /**
   * Nothing in this class sets an adapter or layout manager on it; the binding only hands over the
   * reference.
   */
  @NonNull
  public final RecyclerView rvMedications;

  @NonNull
  public final TextView tvAura;

  @NonNull
  public final TextView tvDescriptionOfMood;

  @NonNull
  public final TextView tvDescriptionOfStress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGreenIntensityValue;

  @NonNull
  public final TextView tvMedicationsYouTook;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvPinkIntensityValue;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStressLevel;

  @NonNull
  public final TextView tvValueMood;

  @NonNull
  public final TextView tvValueStressLevel;

  @NonNull
  public final TextView tvYellowIntensityValue;

  /**
   * Typed as plain View, so without a cast only View methods such as setVisibility or
   * setBackgroundColor are available on this field and its three siblings below.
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
  public final View viewDecorator;

  private ItemHeadacheForDayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeads, @NonNull ConstraintLayout clIntensityView,
      @NonNull Group groupMedicationsYouTook, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull TextView headacheDuration, @NonNull ImageView ivEdit,
      @NonNull ImageView ivIconMedication, @NonNull ImageView ivMoodIcon,
      @NonNull ImageView ivStressLevel, @NonNull LineView lineView, @NonNull LinearLayout llAura,
      @NonNull RecyclerView rvMedications, @NonNull TextView tvAura,
      @NonNull TextView tvDescriptionOfMood, @NonNull TextView tvDescriptionOfStress,
      @NonNull TextView tvDuration, @NonNull TextView tvEndTime,
      @NonNull TextView tvGreenIntensityValue, @NonNull TextView tvMedicationsYouTook,
      @NonNull TextView tvMood, @NonNull TextView tvNote, @NonNull TextView tvNow,
      @NonNull TextView tvPinkIntensityValue, @NonNull TextView tvStartTime,
      @NonNull TextView tvStressLevel, @NonNull TextView tvValueMood,
      @NonNull TextView tvValueStressLevel, @NonNull TextView tvYellowIntensityValue,
      @NonNull View vGreen, @NonNull View vHeadacheDuration, @NonNull View vPink,
      @NonNull View vYellow, @NonNull View viewDecorator) {
    this.rootView = rootView;
    this.clHeads = clHeads;
    this.clIntensityView = clIntensityView;
    this.groupMedicationsYouTook = groupMedicationsYouTook;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.headacheDuration = headacheDuration;
    this.ivEdit = ivEdit;
    this.ivIconMedication = ivIconMedication;
    this.ivMoodIcon = ivMoodIcon;
    this.ivStressLevel = ivStressLevel;
    this.lineView = lineView;
    this.llAura = llAura;
    this.rvMedications = rvMedications;
    this.tvAura = tvAura;
    this.tvDescriptionOfMood = tvDescriptionOfMood;
    this.tvDescriptionOfStress = tvDescriptionOfStress;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvGreenIntensityValue = tvGreenIntensityValue;
    this.tvMedicationsYouTook = tvMedicationsYouTook;
    this.tvMood = tvMood;
    this.tvNote = tvNote;
    this.tvNow = tvNow;
    this.tvPinkIntensityValue = tvPinkIntensityValue;
    this.tvStartTime = tvStartTime;
    this.tvStressLevel = tvStressLevel;
    this.tvValueMood = tvValueMood;
    this.tvValueStressLevel = tvValueStressLevel;
    this.tvYellowIntensityValue = tvYellowIntensityValue;
    this.vGreen = vGreen;
    this.vHeadacheDuration = vHeadacheDuration;
    this.vPink = vPink;
    this.vYellow = vYellow;
    this.viewDecorator = viewDecorator;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root has no parent to build layout params
   * from, and its layout_* attributes are not applied until a later addView supplies params.
   */
  @NonNull
  public static ItemHeadacheForDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadacheForDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; a non-null parent still supplies the right layout params type for that root.
    View root = inflater.inflate(R.layout.item_headache_for_day, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, parent.addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the view is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemHeadacheForDayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives a single failure exit: any break skips the return below and falls
    // through to the error path, with id still holding the ID whose lookup just failed.
    missingId: {
      // Lookup order decides which ID gets reported: if both cl_heads and tv_note are absent,
      // cl_heads is checked first, so the exception names cl_heads.
      id = R.id.cl_heads;
      // The result is assigned to the declared type without an explicit cast; a view with this ID
      // but of another class throws ClassCastException here, where a missing one only breaks out.
      ConstraintLayout clHeads = ViewBindings.findChildViewById(rootView, id);
      if (clHeads == null) {
        break missingId;
      }

      id = R.id.cl_intensity_view;
      ConstraintLayout clIntensityView = ViewBindings.findChildViewById(rootView, id);
      if (clIntensityView == null) {
        break missingId;
      }

      id = R.id.group_medications_you_took;
      Group groupMedicationsYouTook = ViewBindings.findChildViewById(rootView, id);
      if (groupMedicationsYouTook == null) {
        break missingId;
      }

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

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon_medication;
      ImageView ivIconMedication = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMedication == null) {
        break missingId;
      }

      id = R.id.iv_mood_icon;
      ImageView ivMoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodIcon == null) {
        break missingId;
      }

      id = R.id.iv_stress_level;
      ImageView ivStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivStressLevel == null) {
        break missingId;
      }

      id = R.id.lineView;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_aura;
      LinearLayout llAura = ViewBindings.findChildViewById(rootView, id);
      if (llAura == null) {
        break missingId;
      }

      id = R.id.rv_medications;
      RecyclerView rvMedications = ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = R.id.tv_aura;
      TextView tvAura = ViewBindings.findChildViewById(rootView, id);
      if (tvAura == null) {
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

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_green_intensity_value;
      TextView tvGreenIntensityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenIntensityValue == null) {
        break missingId;
      }

      id = R.id.tv_medications_you_took;
      TextView tvMedicationsYouTook = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationsYouTook == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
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

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_stress_level;
      TextView tvStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStressLevel == null) {
        break missingId;
      }

      id = R.id.tv_value_mood;
      TextView tvValueMood = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMood == null) {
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

      id = R.id.view_decorator;
      View viewDecorator = ViewBindings.findChildViewById(rootView, id);
      if (viewDecorator == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a LinearLayout passes all lookups and then
      // fails with ClassCastException at this cast.
      return new ItemHeadacheForDayBinding((LinearLayout) rootView, clHeads, clIntensityView,
          groupMedicationsYouTook, guideline3, guideline4, guideline5, guideline6, guideline7,
          headacheDuration, ivEdit, ivIconMedication, ivMoodIcon, ivStressLevel, lineView, llAura,
          rvMedications, tvAura, tvDescriptionOfMood, tvDescriptionOfStress, tvDuration, tvEndTime,
          tvGreenIntensityValue, tvMedicationsYouTook, tvMood, tvNote, tvNow, tvPinkIntensityValue,
          tvStartTime, tvStressLevel, tvValueMood, tvValueStressLevel, tvYellowIntensityValue,
          vGreen, vHeadacheDuration, vPink, vYellow, viewDecorator);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the layout ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and other callers pass it on without declaring
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
