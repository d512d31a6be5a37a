/*
 * Holds typed references to the twenty views of the item_symptom_calendar layout under a
 * LinearLayout root: a ConstraintLayout Group, four ImageViews, a RecyclerView, thirteen TextViews
 * and a plain View. inflate builds the layout and calls bind, and bind can also be applied to a
 * root inflated elsewhere; either way, bind resolves all twenty ids in a fixed order before the
 * private constructor stores them. A failed lookup ends bind with a NullPointerException naming
 * the missing id, so an instance never has an unresolved field. The binding holds no other state
 * and sets no view content itself.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ItemSymptomCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility to the views it references.
   * Toggling it therefore shows or hides several views at once without touching them one by one.
   */
  @NonNull
  public final Group groupMedicationsYouTook;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIconMedication;

  @NonNull
  public final ImageView ivMoodIcon;

  @NonNull
  public final ImageView ivStressLevel;

  @NonNull
  public final RecyclerView rvMedications;

  @NonNull
  public final TextView tvAsNeededMedications;

  @NonNull
  public final TextView tvDescriptionOfMood;

  @NonNull
  public final TextView tvDescriptionOfStress;

  @NonNull
  public final TextView tvDoses;

  @NonNull
  public final TextView tvEffectiveness;

  @NonNull
  public final TextView tvMedicationsYouTook;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvStressLevel;

  @NonNull
  public final TextView tvSymptoms;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValueMood;

  @NonNull
  public final TextView tvValueStressLevel;

  /**
   * Typed as plain View, so the lookup accepts any widget class that carries view_decorator.
   */
  @NonNull
  public final View viewDecorator;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order must match the
   * argument list in bind: many parameters share the TextView type, so a swap would compile but
   * mislabel the fields.
   */
  private ItemSymptomCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupMedicationsYouTook, @NonNull ImageView ivEdit,
      @NonNull ImageView ivIconMedication, @NonNull ImageView ivMoodIcon,
      @NonNull ImageView ivStressLevel, @NonNull RecyclerView rvMedications,
      @NonNull TextView tvAsNeededMedications, @NonNull TextView tvDescriptionOfMood,
      @NonNull TextView tvDescriptionOfStress, @NonNull TextView tvDoses,
      @NonNull TextView tvEffectiveness, @NonNull TextView tvMedicationsYouTook,
      @NonNull TextView tvMood, @NonNull TextView tvNote, @NonNull TextView tvStressLevel,
      @NonNull TextView tvSymptoms, @NonNull TextView tvTime, @NonNull TextView tvValueMood,
      @NonNull TextView tvValueStressLevel, @NonNull View viewDecorator) {
    this.rootView = rootView;
    this.groupMedicationsYouTook = groupMedicationsYouTook;
    this.ivEdit = ivEdit;
    this.ivIconMedication = ivIconMedication;
    this.ivMoodIcon = ivMoodIcon;
    this.ivStressLevel = ivStressLevel;
    this.rvMedications = rvMedications;
    this.tvAsNeededMedications = tvAsNeededMedications;
    this.tvDescriptionOfMood = tvDescriptionOfMood;
    this.tvDescriptionOfStress = tvDescriptionOfStress;
    this.tvDoses = tvDoses;
    this.tvEffectiveness = tvEffectiveness;
    this.tvMedicationsYouTook = tvMedicationsYouTook;
    this.tvMood = tvMood;
    this.tvNote = tvNote;
    this.tvStressLevel = tvStressLevel;
    this.tvSymptoms = tvSymptoms;
    this.tvTime = tvTime;
    this.tvValueMood = tvValueMood;
    this.tvValueStressLevel = tvValueStressLevel;
    this.viewDecorator = viewDecorator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymptomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymptomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout's own root. When
    // attachToParent is true, the root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.item_symptom_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymptomCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so breaking out on a null leaves id naming the
    // failed view. Of the twenty lookups, only the first missing one in this order is reported;
    // for example, if tvNote and view_decorator are both absent, the message names tvNote.
    missingId: {
      id = R.id.group_medications_you_took;
      // The lookup casts to the variable's type, so a view with this id that is not a Group throws
      // ClassCastException instead of breaking out.
      Group groupMedicationsYouTook = ViewBindings.findChildViewById(rootView, id);
      if (groupMedicationsYouTook == null) {
        break missingId;
      }

      // Some ids here, such as ivEdit, tvAsNeededMedications, tvNote, tvSymptoms and tvTime, are
      // camel case in R.id while the rest use underscores. Each constant takes its name from the
      // android:id in the layout.
      id = R.id.ivEdit;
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

      id = R.id.rv_medications;
      // rv_medications, tv_doses and tv_effectiveness also exist in the
      // item_set_medications_you_took layout. R.id holds one value per name, and these lookups
      // stay inside this rootView, so they resolve to this layout's views.
      RecyclerView rvMedications = ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = R.id.tvAsNeededMedications;
      TextView tvAsNeededMedications = ViewBindings.findChildViewById(rootView, id);
      if (tvAsNeededMedications == null) {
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

      id = R.id.tv_doses;
      TextView tvDoses = ViewBindings.findChildViewById(rootView, id);
      if (tvDoses == null) {
        break missingId;
      }

      id = R.id.tv_effectiveness;
      TextView tvEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveness == null) {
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

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_stress_level;
      TextView tvStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStressLevel == null) {
        break missingId;
      }

      id = R.id.tvSymptoms;
      TextView tvSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptoms == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.view_decorator;
      View viewDecorator = ViewBindings.findChildViewById(rootView, id);
      if (viewDecorator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another class passes all the lookups yet throws
      // ClassCastException on this cast.
      return new ItemSymptomCalendarBinding((LinearLayout) rootView, groupMedicationsYouTook, ivEdit,
          ivIconMedication, ivMoodIcon, ivStressLevel, rvMedications, tvAsNeededMedications,
          tvDescriptionOfMood, tvDescriptionOfStress, tvDoses, tvEffectiveness, tvMedicationsYouTook,
          tvMood, tvNote, tvStressLevel, tvSymptoms, tvTime, tvValueMood, tvValueStressLevel,
          viewDecorator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the full resource name from
    // getResourceName, in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
