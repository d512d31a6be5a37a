/*
 * Binds the views of the fragment_choose_tutorial layout to typed fields. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind finds six required child views
 * by id and hands them, with the root cast to FrameLayout, to the private constructor. The
 * returned object holds every reference in a final field, so callers reach the buttons and the
 * close image without repeating lookups. Callers either use one of the two inflate overloads or
 * call bind on a view tree they already have.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentChooseTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFullTutorial;

  @NonNull
  public final Button btnHomeTutorial;

  @NonNull
  public final Button btnReportsTutorial;

  @NonNull
  public final Button btnTrackerTutorial;

  @NonNull
  public final Button btnWebDashboard;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only bind calls this, and only after it has checked every view for null, so all six fields
   * stay non-null for the life of the object.
   */
  private FragmentChooseTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFullTutorial, @NonNull Button btnHomeTutorial,
      @NonNull Button btnReportsTutorial, @NonNull Button btnTrackerTutorial,
      @NonNull Button btnWebDashboard, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnFullTutorial = btnFullTutorial;
    this.btnHomeTutorial = btnHomeTutorial;
    this.btnReportsTutorial = btnReportsTutorial;
    this.btnTrackerTutorial = btnTrackerTutorial;
    this.btnWebDashboard = btnWebDashboard;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the caller must place getRoot() in
   * the hierarchy itself.
   */
  @NonNull
  public static FragmentChooseTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching here would make inflate return the parent rather than
    // the layout root that bind needs, so the root is added by hand below. The parent is still
    // passed so it can supply layout params for the root. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_choose_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_full_tutorial;
      Button btnFullTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnFullTutorial == null) {
        break missingId;
      }

      id = R.id.btn_home_tutorial;
      Button btnHomeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeTutorial == null) {
        break missingId;
      }

      id = R.id.btn_reports_tutorial;
      Button btnReportsTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnReportsTutorial == null) {
        break missingId;
      }

      id = R.id.btn_tracker_tutorial;
      Button btnTrackerTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerTutorial == null) {
        break missingId;
      }

      id = R.id.btn_web_dashboard;
      Button btnWebDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnWebDashboard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentChooseTutorialBinding((FrameLayout) rootView, btnFullTutorial,
          btnHomeTutorial, btnReportsTutorial, btnTrackerTutorial, btnWebDashboard, ivClose);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // btn_home_tutorial is absent, the later lookups never run and the message names
    // btn_home_tutorial by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
