/*
 * Inflates fragment_report_post and binds its ScrollView root with one Button and one EditText.
 * bind is the sole way to construct an instance, and it throws if either child is absent.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentReportPostBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSendReport;

  @NonNull
  public final EditText etReportContent;

  private FragmentReportPostBinding(@NonNull ScrollView rootView, @NonNull Button btnSendReport,
      @NonNull EditText etReportContent) {
    this.rootView = rootView;
    this.btnSendReport = btnSendReport;
    this.etReportContent = etReportContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree; getRoot() must be added to a container before it is shown.
   */
  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_report_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportPostBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      // These ids are camelCase, so a missing view yields a message ending in id/btnSendReport or
      // id/etReportContent.
      id = R.id.btnSendReport;
      Button btnSendReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReport == null) {
        break missingId;
      }

      id = R.id.etReportContent;
      EditText etReportContent = ViewBindings.findChildViewById(rootView, id);
      if (etReportContent == null) {
        break missingId;
      }

      // Both lookups passed; the cast fails with ClassCastException if the root is not a
      // ScrollView.
      return new FragmentReportPostBinding((ScrollView) rootView, btnSendReport, etReportContent);
    }
    // Reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
