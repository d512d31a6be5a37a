/*
 * Binds the report_header layout to typed public fields. Its LinearLayout root carries a PDF
 * button, a day Spinner, start and end date TextViews, user info rows and a medication section.
 * inflate builds the tree and passes it to bind, which collects thirteen children by id plus the
 * root itself. bind returns a populated holder or throws on the first absent id. The header field
 * and the private root are the same object.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ReportHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGeneratePdfReport;

  @NonNull
  public final Spinner daysSpinner;

  @NonNull
  public final TextView endDate;

  /**
   * Refers to the root view, not a child; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout llInformationAboutUser;

  @NonNull
  public final LinearLayout llSelectorOfDate;

  @NonNull
  public final TextView medicationPreview;

  @NonNull
  public final ImageView openMedication;

  @NonNull
  public final ImageView pillsImage;

  /**
   * Declared as RelativeLayout. If the view with this id has another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rvMedications;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView tvMedTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPictures;

  private ReportHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGeneratePdfReport, @NonNull Spinner daysSpinner,
      @NonNull TextView endDate, @NonNull LinearLayout header,
      @NonNull LinearLayout llInformationAboutUser, @NonNull LinearLayout llSelectorOfDate,
      @NonNull TextView medicationPreview, @NonNull ImageView openMedication,
      @NonNull ImageView pillsImage, @NonNull RelativeLayout rvMedications,
      @NonNull TextView startDate, @NonNull TextView tvMedTitle, @NonNull TextView userName,
      @NonNull ImageView userPictures) {
    this.rootView = rootView;
    this.btnGeneratePdfReport = btnGeneratePdfReport;
    this.daysSpinner = daysSpinner;
    this.endDate = endDate;
    this.header = header;
    this.llInformationAboutUser = llInformationAboutUser;
    this.llSelectorOfDate = llSelectorOfDate;
    this.medicationPreview = medicationPreview;
    this.openMedication = openMedication;
    this.pillsImage = pillsImage;
    this.rvMedications = rvMedications;
    this.startDate = startDate;
    this.tvMedTitle = tvMedTitle;
    this.userName = userName;
    this.userPictures = userPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params. addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id first, so on a break id names the failing view. The order below,
    // from btn_generate_pdf_report to user_pictures, decides which id is reported when several are
    // missing.
    missingId: {
      // The first lookup decides the error when the whole header is absent. A wrong root passed to
      // bind is reported as missing btn_generate_pdf_report.
      id = R.id.btn_generate_pdf_report;
      Button btnGeneratePdfReport = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePdfReport == null) {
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

      // header is not looked up: it is the root cast to LinearLayout. id keeps end_date here, and
      // this step can never take the missing-view path.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.ll_information_about_user;
      LinearLayout llInformationAboutUser = ViewBindings.findChildViewById(rootView, id);
      if (llInformationAboutUser == null) {
        break missingId;
      }

      id = R.id.ll_selector_of_date;
      LinearLayout llSelectorOfDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectorOfDate == null) {
        break missingId;
      }

      id = R.id.medication_preview;
      TextView medicationPreview = ViewBindings.findChildViewById(rootView, id);
      if (medicationPreview == null) {
        break missingId;
      }

      id = R.id.open_medication;
      ImageView openMedication = ViewBindings.findChildViewById(rootView, id);
      if (openMedication == null) {
        break missingId;
      }

      id = R.id.pills_image;
      ImageView pillsImage = ViewBindings.findChildViewById(rootView, id);
      if (pillsImage == null) {
        break missingId;
      }

      id = R.id.rv_medications;
      RelativeLayout rvMedications = ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tv_med_title;
      TextView tvMedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedTitle == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirteen children were found.
      id = R.id.user_pictures;
      ImageView userPictures = ViewBindings.findChildViewById(rootView, id);
      if (userPictures == null) {
        break missingId;
      }

      // header and rootView are passed as the same object, so getRoot() and header return
      // identical views.
      return new ReportHeaderBinding((LinearLayout) rootView, btnGeneratePdfReport, daysSpinner,
          endDate, header, llInformationAboutUser, llSelectorOfDate, medicationPreview,
          openMedication, pillsImage, rvMedications, startDate, tvMedTitle, userName, userPictures);
    }
    // Reached only through a break. The resource name of id is appended to the fixed prefix to
    // form the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
