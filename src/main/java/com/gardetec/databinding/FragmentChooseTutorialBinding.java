/*
 * Binds the choose-tutorial layout to typed fields for its five buttons and a close image. inflate
 * creates the view tree and delegates to bind. bind resolves each child by id in a fixed order and
 * constructs the binding only when all six are found. The root and children are held in final
 * fields, so a binding never changes which views it points at after creation, and a layout lacking
 * any of these ids fails at bind time with the id's name in the message.
 */
package com.gardetec.databinding;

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

import com.gardetec.R;

public final class FragmentChooseTutorialBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot; this is the view a fragment or activity should attach or
   * return, not one of the child fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFullTutorial;

  @NonNull
  public final Button btnHeadacheTutorial;

  @NonNull
  public final Button btnHomeTutorial;

  @NonNull
  public final Button btnReportsTutorial;

  @NonNull
  public final Button btnWebDashboard;

  @NonNull
  public final ImageView ivClose;

  private FragmentChooseTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFullTutorial, @NonNull Button btnHeadacheTutorial,
      @NonNull Button btnHomeTutorial, @NonNull Button btnReportsTutorial,
      @NonNull Button btnWebDashboard, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnFullTutorial = btnFullTutorial;
    this.btnHeadacheTutorial = btnHeadacheTutorial;
    this.btnHomeTutorial = btnHomeTutorial;
    this.btnReportsTutorial = btnReportsTutorial;
    this.btnWebDashboard = btnWebDashboard;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is inflate with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, and the
    // explicit addView below attaches it only on request; a true attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.fragment_choose_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTutorialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id
    // holding the failing value. For example, if btn_home_tutorial and iv_close are both absent,
    // the error names btn_home_tutorial because it is checked first.
    missingId: {
      id = R.id.btn_full_tutorial;
      Button btnFullTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnFullTutorial == null) {
        break missingId;
      }

      id = R.id.btn_headache_tutorial;
      Button btnHeadacheTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadacheTutorial == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentChooseTutorialBinding((FrameLayout) rootView, btnFullTutorial,
          btnHeadacheTutorial, btnHomeTutorial, btnReportsTutorial, btnWebDashboard, ivClose);
    }
    // Builds the message from the resource name of whichever id was last assigned, which is the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
