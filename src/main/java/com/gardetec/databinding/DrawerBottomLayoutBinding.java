/*
 * Gives typed access to the drawer_bottom_layout views: a LinearLayout root with logout,
 * resources, share and tutorial rows, plus an icon and a label for resources and for tutorial. The
 * inflate overloads create the view tree and pass it to bind, which can also wrap an existing
 * root. bind resolves all eight children in one fixed sequence before the private constructor
 * runs. A missing child stops the sequence and is raised as a NullPointerException naming that id.
 * The ids mix naming styles: ivResources and tvResources are written in camel case, while the
 * other six use underscores. Each field name follows its id, so renaming an id in the layout
 * changes the field it is bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class DrawerBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResources;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final LinearLayout llDrawerLogout;

  @NonNull
  public final LinearLayout llDrawerResources;

  @NonNull
  public final LinearLayout llDrawerShare;

  @NonNull
  public final LinearLayout llDrawerTutorial;

  @NonNull
  public final TextView tvResources;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Private, so the eight views always arrive from bind's checked lookups. None of them can be
   * null once the object exists.
   */
  private DrawerBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResources,
      @NonNull ImageView ivTutorial, @NonNull LinearLayout llDrawerLogout,
      @NonNull LinearLayout llDrawerResources, @NonNull LinearLayout llDrawerShare,
      @NonNull LinearLayout llDrawerTutorial, @NonNull TextView tvResources,
      @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.ivResources = ivResources;
    this.ivTutorial = ivTutorial;
    this.llDrawerLogout = llDrawerLogout;
    this.llDrawerResources = llDrawerResources;
    this.llDrawerShare = llDrawerShare;
    this.llDrawerTutorial = llDrawerTutorial;
    this.tvResources = tvResources;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's XML layout params. This suits callers that place the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by hand instead of by the inflater, so the returned root is the
    // layout's LinearLayout. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.drawer_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerBottomLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The first absent child in this order is the one reported. For example, if ll_drawer_share is
    // missing, the five views before it resolve, id stays at R.id.ll_drawer_share, and
    // ll_drawer_tutorial onward are skipped.
    missingId: {
      // This id is camel case, unlike the underscored ids around it, so it must be written exactly
      // this way to match the layout.
      id = R.id.ivResources;
      ImageView ivResources = ViewBindings.findChildViewById(rootView, id);
      if (ivResources == null) {
        break missingId;
      }

      id = R.id.iv_tutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.ll_drawer_logout;
      LinearLayout llDrawerLogout = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerLogout == null) {
        break missingId;
      }

      id = R.id.ll_drawer_resources;
      LinearLayout llDrawerResources = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerResources == null) {
        break missingId;
      }

      id = R.id.ll_drawer_share;
      LinearLayout llDrawerShare = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerShare == null) {
        break missingId;
      }

      id = R.id.ll_drawer_tutorial;
      LinearLayout llDrawerTutorial = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerTutorial == null) {
        break missingId;
      }

      // Camel case again, like ivResources. A layout entry spelled tv_resources would not match
      // this id.
      id = R.id.tvResources;
      TextView tvResources = ViewBindings.findChildViewById(rootView, id);
      if (tvResources == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast enforces that only after all eight children were
      // found.
      return new DrawerBottomLayoutBinding((LinearLayout) rootView, ivResources, ivTutorial,
          llDrawerLogout, llDrawerResources, llDrawerShare, llDrawerTutorial, tvResources,
          tvTutorial);
    }
    // The resource name looks like com.gardetec:id/ll_drawer_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
