/*
 * Gives typed access to the reports layout under a ScrollView root: summary text views, a
 * horizontally scrolling chart area, a chart container, a right-hand axis view, a seek bar, three
 * medication panels and their labels. bind walks the fifteen children in declaration order. Three
 * of them are included panels, and each is wrapped in its own MedicationPanelBinding as soon as it
 * is found. The binding is built only after every lookup and nested bind succeeds; the first
 * missing id aborts with an exception naming it.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.databinding.MedicationPanelBinding;
import com.gardetec.R;
import com.telrivel.common.view.chart.RightAxis;

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a nested binding, not a View; the panel's child views are reached through it.
   */
  @NonNull
  public final MedicationPanelBinding asNeededMedicationPanel;

  @NonNull
  public final TextView averageDuration;

  @NonNull
  public final TextView averageIntensity;

  @NonNull
  public final TextView averageStress;

  @NonNull
  public final TextView headachesMonth;

  @NonNull
  public final TextView headachesTotal;

  @NonNull
  public final HorizontalScrollView hsvBodyChart;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final MedicationPanelBinding preventativeMedicationPanel;

  /**
   * A custom chart axis view from the common package; only its presence is checked here.
   */
  @NonNull
  public final RightAxis rightAxis;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final MedicationPanelBinding triggerMedicationPanel;

  @NonNull
  public final TextView tvAsNeeded;

  @NonNull
  public final TextView tvPreventive;

  @NonNull
  public final TextView tvTriggers;

  /**
   * Private; bind passes the three panel bindings it built in place of their raw views.
   */
  private FragmentReportsBinding(@NonNull ScrollView rootView,
      @NonNull MedicationPanelBinding asNeededMedicationPanel,
      @NonNull TextView averageDuration, @NonNull TextView averageIntensity,
      @NonNull TextView averageStress, @NonNull TextView headachesMonth,
      @NonNull TextView headachesTotal, @NonNull HorizontalScrollView hsvBodyChart,
      @NonNull LinearLayout llChart,
      @NonNull MedicationPanelBinding preventativeMedicationPanel,
      @NonNull RightAxis rightAxis, @NonNull SeekBar seek,
      @NonNull MedicationPanelBinding triggerMedicationPanel, @NonNull TextView tvAsNeeded,
      @NonNull TextView tvPreventive, @NonNull TextView tvTriggers) {
    this.rootView = rootView;
    this.asNeededMedicationPanel = asNeededMedicationPanel;
    this.averageDuration = averageDuration;
    this.averageIntensity = averageIntensity;
    this.averageStress = averageStress;
    this.headachesMonth = headachesMonth;
    this.headachesTotal = headachesTotal;
    this.hsvBodyChart = hsvBodyChart;
    this.llChart = llChart;
    this.preventativeMedicationPanel = preventativeMedicationPanel;
    this.rightAxis = rightAxis;
    this.seek = seek;
    this.triggerMedicationPanel = triggerMedicationPanel;
    this.tvAsNeeded = tvAsNeeded;
    this.tvPreventive = tvPreventive;
    this.tvTriggers = tvTriggers;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the ScrollView root, not parent, reaches bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.as_needed_medication_panel;
      // Fetched as a plain View because only MedicationPanelBinding.bind needs its concrete type.
      View asNeededMedicationPanel = ViewBindings.findChildViewById(rootView, id);
      if (asNeededMedicationPanel == null) {
        break missingId;
      }
      // Binds the panel right after finding it. If the nested bind throws, it does so before later
      // lookups here, such as average_duration, are tried.
      MedicationPanelBinding binding_asNeededMedicationPanel = MedicationPanelBinding.bind(asNeededMedicationPanel);

      id = R.id.average_duration;
      TextView averageDuration = ViewBindings.findChildViewById(rootView, id);
      if (averageDuration == null) {
        break missingId;
      }

      id = R.id.average_intensity;
      TextView averageIntensity = ViewBindings.findChildViewById(rootView, id);
      if (averageIntensity == null) {
        break missingId;
      }

      id = R.id.average_stress;
      TextView averageStress = ViewBindings.findChildViewById(rootView, id);
      if (averageStress == null) {
        break missingId;
      }

      id = R.id.headaches_month;
      TextView headachesMonth = ViewBindings.findChildViewById(rootView, id);
      if (headachesMonth == null) {
        break missingId;
      }

      id = R.id.headaches_total;
      TextView headachesTotal = ViewBindings.findChildViewById(rootView, id);
      if (headachesTotal == null) {
        break missingId;
      }

      id = R.id.hsv_body_chart;
      HorizontalScrollView hsvBodyChart = ViewBindings.findChildViewById(rootView, id);
      if (hsvBodyChart == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.preventative_medication_panel;
      View preventativeMedicationPanel = ViewBindings.findChildViewById(rootView, id);
      if (preventativeMedicationPanel == null) {
        break missingId;
      }
      MedicationPanelBinding binding_preventativeMedicationPanel = MedicationPanelBinding.bind(preventativeMedicationPanel);

      // The generic lookup returns the custom RightAxis type directly. A view with this id of
      // another type would fail the implicit cast with ClassCastException.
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

      id = R.id.trigger_medication_panel;
      View triggerMedicationPanel = ViewBindings.findChildViewById(rootView, id);
      if (triggerMedicationPanel == null) {
        break missingId;
      }
      // Third and last nested binding; the order of the three binds follows the field order, not
      // any grouping of the panels.
      MedicationPanelBinding binding_triggerMedicationPanel = MedicationPanelBinding.bind(triggerMedicationPanel);

      id = R.id.tv_as_needed;
      TextView tvAsNeeded = ViewBindings.findChildViewById(rootView, id);
      if (tvAsNeeded == null) {
        break missingId;
      }

      id = R.id.tv_preventive;
      TextView tvPreventive = ViewBindings.findChildViewById(rootView, id);
      if (tvPreventive == null) {
        break missingId;
      }

      id = R.id.tv_triggers;
      TextView tvTriggers = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggers == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups and three nested binds have completed; the cast
      // needs the root to be a ScrollView.
      return new FragmentReportsBinding((ScrollView) rootView,
          binding_asNeededMedicationPanel, averageDuration, averageIntensity, averageStress,
          headachesMonth, headachesTotal, hsvBodyChart, llChart, binding_preventativeMedicationPanel,
          rightAxis, seek, binding_triggerMedicationPanel, tvAsNeeded, tvPreventive, tvTriggers);
    }
    // id is whichever lookup failed. For example, with right_axis absent, the nine lookups and two
    // nested binds before it succeed and the message names right_axis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
