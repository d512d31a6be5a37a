/*
 * Connects a ReportsFragment to its layout. The constructor finds each required view in source,
 * casts it to the field's type and stores it on the fragment. It also attaches three listeners
 * that forward the open-medication tap, the days-spinner selection and the PDF-report button tap
 * to fragment methods. unbind must run once when the views go away: it nulls every view field and
 * detaches the listeners, and a second call throws. The three view7f fields keep the
 * listener-carrying views so unbind can still reach them after the fragment's own references are
 * cleared.
 */
package com.gardetec.ui.fragment.report;

import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;
import com.telrivel.common.view.chart.RightAxis;

public class ReportsFragment_ViewBinding implements Unbinder {
  private ReportsFragment target;

  /**
   * Holds the open-medication view so unbind can remove its click listener.
   */
  private View view7f090361;

  /**
   * Holds the days spinner so unbind can remove its selection listener.
   */
  private View view7f09012d;

  /**
   * Holds the PDF-report button, which has no fragment field; this is its only reference.
   */
  private View view7f0900a2;

  public ReportsFragment_ViewBinding(final ReportsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.pillsImage = Utils.findRequiredViewAsType(source, R.id.pills_image, "field 'pillsImage'", ImageView.class);
    // Looked up once and used twice: cast into the openMedication field and used as the click
    // target.
    view = Utils.findRequiredView(source, R.id.open_medication, "field 'openMedication' and method 'showMedicationsPreview'");
    target.openMedication = Utils.castView(view, R.id.open_medication, "field 'openMedication'", ImageView.class);
    view7f090361 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap opens the preview
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMedicationsPreview();
      }
    });
    target.titleMedication = Utils.findRequiredViewAsType(source, R.id.tv_med_title, "field 'titleMedication'", TextView.class);
    target.userPictures = Utils.findRequiredViewAsType(source, R.id.user_pictures, "field 'userPictures'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", TextView.class);
    target.averageIntensity = Utils.findRequiredViewAsType(source, R.id.average_intensity, "field 'averageIntensity'", TextView.class);
    target.averageDuration = Utils.findRequiredViewAsType(source, R.id.average_duration, "field 'averageDuration'", TextView.class);
    target.averageStress = Utils.findRequiredViewAsType(source, R.id.average_stress, "field 'averageStress'", TextView.class);
    target.headachesMonth = Utils.findRequiredViewAsType(source, R.id.headaches_month, "field 'headachesMonth'", TextView.class);
    target.headachesTotal = Utils.findRequiredViewAsType(source, R.id.headaches_total, "field 'headachesTotal'", TextView.class);
    target.medicationPreview = Utils.findRequiredViewAsType(source, R.id.medication_preview, "field 'medicationPreview'", TextView.class);
    // Same pattern as openMedication: one lookup serves both the daysSpinner field and the
    // selection listener.
    view = Utils.findRequiredView(source, R.id.days_spinner, "field 'daysSpinner' and method 'spinnerItemSelected'");
    target.daysSpinner = Utils.castView(view, R.id.days_spinner, "field 'daysSpinner'", Spinner.class);
    view7f09012d = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected position is forwarded; the row view and id are dropped, and clearing
        // the selection does nothing.
        target.spinnerItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.tvPreventive = Utils.findRequiredViewAsType(source, R.id.tv_preventive, "field 'tvPreventive'", TextView.class);
    target.tvAsNeeded = Utils.findRequiredViewAsType(source, R.id.tv_as_needed, "field 'tvAsNeeded'", TextView.class);
    target.tvTriggers = Utils.findRequiredViewAsType(source, R.id.tv_triggers, "field 'tvTriggers'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seekBar'", SeekBar.class);
    target.mRightAxis = Utils.findRequiredViewAsType(source, R.id.right_axis, "field 'mRightAxis'", RightAxis.class);
    target.chartBodyScroll = Utils.findRequiredViewAsType(source, R.id.hsv_body_chart, "field 'chartBodyScroll'", HorizontalScrollView.class);
    // This button is bound for its click only; no field on the fragment receives it.
    view = Utils.findRequiredView(source, R.id.btn_generate_pdf_report, "method 'onShareClicked'");
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportsFragment target = this.target;
    // Makes a second unbind fail loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the fragment.
    this.target = null;

    // Nulling every view field lets the fragment drop its view hierarchy, for example after its
    // views are destroyed.
    target.llChart = null;
    target.pillsImage = null;
    target.openMedication = null;
    target.titleMedication = null;
    target.userPictures = null;
    target.userName = null;
    target.startDate = null;
    target.endDate = null;
    target.averageIntensity = null;
    target.averageDuration = null;
    target.averageStress = null;
    target.headachesMonth = null;
    target.headachesTotal = null;
    target.medicationPreview = null;
    target.daysSpinner = null;
    target.tvPreventive = null;
    target.tvAsNeeded = null;
    target.tvTriggers = null;
    target.seekBar = null;
    target.mRightAxis = null;
    target.chartBodyScroll = null;

    // Listeners are removed through the held views because the fragment's fields are already null;
    // the spinner is cast back to AdapterView because setOnItemSelectedListener is declared there.
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
    ((AdapterView<?>) view7f09012d).setOnItemSelectedListener(null);
    view7f09012d = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
  }
}
