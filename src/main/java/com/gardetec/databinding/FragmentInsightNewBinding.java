/*
 * Binds the views of the fragment_insight_new layout to typed fields. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind, which
 * looks up each required child by id in a fixed order. Eight of the children are item sub-layouts,
 * and each is wrapped in its own InsightsItemBinding. The button, the scroll container, three text
 * views and the plain viewSecond view are stored as found. bind either returns a binding with
 * every field set or throws naming the first id it could not find, so callers never get a partly
 * filled binding.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentInsightNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout; bind casts the root it
   * receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ScrollView mainContainer;

  @NonNull
  public final TextView tvAppIsStudy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  /**
   * Holds the binding for the included item view, not the view itself; the same holds for every
   * other InsightsItemBinding field.
   */
  @NonNull
  public final InsightsItemBinding viewHumidity;

  @NonNull
  public final InsightsItemBinding viewMedications;

  @NonNull
  public final InsightsItemBinding viewMenstruationPeriod;

  @NonNull
  public final InsightsItemBinding viewMood;

  @NonNull
  public final InsightsItemBinding viewPressure;

  /**
   * Unlike the item views around it, viewSecond is kept as a raw View with no nested binding.
   */
  @NonNull
  public final View viewSecond;

  @NonNull
  public final InsightsItemBinding viewStress;

  @NonNull
  public final InsightsItemBinding viewSymptoms;

  @NonNull
  public final InsightsItemBinding viewTemperature;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentInsightNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull ScrollView mainContainer, @NonNull TextView tvAppIsStudy, @NonNull TextView tvTitle,
      @NonNull TextView tvWeather, @NonNull InsightsItemBinding viewHumidity,
      @NonNull InsightsItemBinding viewMedications,
      @NonNull InsightsItemBinding viewMenstruationPeriod, @NonNull InsightsItemBinding viewMood,
      @NonNull InsightsItemBinding viewPressure, @NonNull View viewSecond,
      @NonNull InsightsItemBinding viewStress, @NonNull InsightsItemBinding viewSymptoms,
      @NonNull InsightsItemBinding viewTemperature) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.mainContainer = mainContainer;
    this.tvAppIsStudy = tvAppIsStudy;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
    this.viewHumidity = viewHumidity;
    this.viewMedications = viewMedications;
    this.viewMenstruationPeriod = viewMenstruationPeriod;
    this.viewMood = viewMood;
    this.viewPressure = viewPressure;
    this.viewSecond = viewSecond;
    this.viewStress = viewStress;
    this.viewSymptoms = viewSymptoms;
    this.viewTemperature = viewTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root takes no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Any attaching is
    // done by addView below, so the method returns the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_insight_new, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightNewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only a pass in
    // which every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tvAppIsStudy;
      TextView tvAppIsStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvAppIsStudy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.viewHumidity;
      View viewHumidity = ViewBindings.findChildViewById(rootView, id);
      if (viewHumidity == null) {
        break missingId;
      }
      // Wraps the found item view straight away; the same find-then-bind step repeats for each
      // item sub-layout below.
      InsightsItemBinding binding_viewHumidity = InsightsItemBinding.bind(viewHumidity);

      id = R.id.viewMedications;
      View viewMedications = ViewBindings.findChildViewById(rootView, id);
      if (viewMedications == null) {
        break missingId;
      }
      InsightsItemBinding binding_viewMedications = InsightsItemBinding.bind(viewMedications);

      id = R.id.viewMenstruationPeriod;
      View viewMenstruationPeriod = ViewBindings.findChildViewById(rootView, id);
      if (viewMenstruationPeriod == null) {
        break missingId;
      }
      InsightsItemBinding binding_viewMenstruationPeriod = InsightsItemBinding.bind(viewMenstruationPeriod);

      id = R.id.viewMood;
      View viewMood = ViewBindings.findChildViewById(rootView, id);
      if (viewMood == null) {
        break missingId;
      }
      InsightsItemBinding binding_viewMood = InsightsItemBinding.bind(viewMood);

      id = R.id.viewPressure;
      View viewPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewPressure == null) {
        break missingId;
      }
      InsightsItemBinding binding_viewPressure = InsightsItemBinding.bind(viewPressure);

      id = R.id.viewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.viewStress;
      View viewStress = ViewBindings.findChildViewById(rootView, id);
      if (viewStress == null) {
        break missingId;
      }
      InsightsItemBinding binding_viewStress = InsightsItemBinding.bind(viewStress);

      id = R.id.viewSymptoms;
      View viewSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (viewSymptoms == null) {
        break missingId;
      }
      InsightsItemBinding binding_viewSymptoms = InsightsItemBinding.bind(viewSymptoms);

      id = R.id.viewTemperature;
      View viewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (viewTemperature == null) {
        break missingId;
      }
      InsightsItemBinding binding_viewTemperature = InsightsItemBinding.bind(viewTemperature);

      // The root is cast to ConstraintLayout; a layout whose root has another type fails here with
      // a ClassCastException even when every child was found.
      return new FragmentInsightNewBinding((ConstraintLayout) rootView, btnDone, mainContainer,
          tvAppIsStudy, tvTitle, tvWeather, binding_viewHumidity, binding_viewMedications,
          binding_viewMenstruationPeriod, binding_viewMood, binding_viewPressure, viewSecond,
          binding_viewStress, binding_viewSymptoms, binding_viewTemperature);
    }
    // Example: if btnDone and mainContainer are found but tvAppIsStudy is not, id is
    // R.id.tvAppIsStudy here, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
