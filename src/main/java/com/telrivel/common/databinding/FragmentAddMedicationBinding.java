/*
 * Builds or wraps the add-medication screen, exposing two buttons, a child-fragment container and
 * the three parts of a FragmentTabHost. inflate hands the view to bind, which looks up all six
 * children by id in order. The private constructor is called only when each child was found; a
 * missing one ends in a NullPointerException that names it.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentAddMedicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddAnotherMedication;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final FrameLayout childFragment;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  private FragmentAddMedicationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddAnotherMedication, @NonNull Button btnDone,
      @NonNull FrameLayout childFragment, @NonNull FrameLayout tabcontent,
      @NonNull FragmentTabHost tabhost, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.btnAddAnotherMedication = btnAddAnotherMedication;
    this.btnDone = btnDone;
    this.childFragment = childFragment;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets it supply layout params without attaching
    // the root. The manual addView afterwards requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_add_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMedicationBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Since id is reassigned before each search, the first absent child decides the message. With
    // btn_done missing, child_fragment and the tab views are never looked up.
    missingId: {
      id = R.id.btn_add_another_medication;
      Button btnAddAnotherMedication = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnotherMedication == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.child_fragment;
      FrameLayout childFragment = ViewBindings.findChildViewById(rootView, id);
      if (childFragment == null) {
        break missingId;
      }

      // These three lookups use platform ids from android.R, so the layout must declare them as
      // @android:id/ entries. If tabhost is missing, getResourceName yields a name in the android
      // package, of the form android:id/tabhost.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      FragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new FragmentAddMedicationBinding((RelativeLayout) rootView, btnAddAnotherMedication,
          btnDone, childFragment, tabcontent, tabhost, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
