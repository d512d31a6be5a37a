/*
 * Binds the navigation_drawer layout: a LinearLayout root with close and logo images, nine
 * LinearLayout rows, and an included section exposed as a nested DrawerBottomLayoutBinding.
 * inflate builds the tree and forwards it to bind. bind resolves the children in a fixed order and
 * either returns a fully populated instance or throws on the first absent id. Callers read the
 * public fields directly, and getRoot returns the top LinearLayout for placing into a container.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class NavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the drawer_bottom_layout subtree rather than the view itself, so that
   * subtree's children are reached through the nested object's own fields.
   */
  @NonNull
  public final DrawerBottomLayoutBinding drawerBottomLayout;

  @NonNull
  public final ImageView ivDrawerClose;

  @NonNull
  public final ImageView ivDrawerLogo;

  @NonNull
  public final LinearLayout llDrawerDoctor;

  @NonNull
  public final LinearLayout llDrawerHelp;

  @NonNull
  public final LinearLayout llDrawerInsights;

  @NonNull
  public final LinearLayout llDrawerInspiration;

  @NonNull
  public final LinearLayout llDrawerMyActivity;

  @NonNull
  public final LinearLayout llDrawerProfile;

  @NonNull
  public final LinearLayout llDrawerReports;

  @NonNull
  public final LinearLayout llDrawerSettings;

  @NonNull
  public final LinearLayout llDrawerTerms;

  private NavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerBottomLayoutBinding drawerBottomLayout, @NonNull ImageView ivDrawerClose,
      @NonNull ImageView ivDrawerLogo, @NonNull LinearLayout llDrawerDoctor,
      @NonNull LinearLayout llDrawerHelp, @NonNull LinearLayout llDrawerInsights,
      @NonNull LinearLayout llDrawerInspiration, @NonNull LinearLayout llDrawerMyActivity,
      @NonNull LinearLayout llDrawerProfile, @NonNull LinearLayout llDrawerReports,
      @NonNull LinearLayout llDrawerSettings, @NonNull LinearLayout llDrawerTerms) {
    this.rootView = rootView;
    this.drawerBottomLayout = drawerBottomLayout;
    this.ivDrawerClose = ivDrawerClose;
    this.ivDrawerLogo = ivDrawerLogo;
    this.llDrawerDoctor = llDrawerDoctor;
    this.llDrawerHelp = llDrawerHelp;
    this.llDrawerInsights = llDrawerInsights;
    this.llDrawerInspiration = llDrawerInspiration;
    this.llDrawerMyActivity = llDrawerMyActivity;
    this.llDrawerProfile = llDrawerProfile;
    this.llDrawerReports = llDrawerReports;
    this.llDrawerSettings = llDrawerSettings;
    this.llDrawerTerms = llDrawerTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. The view is attached
    // separately, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every search, so a break out of this block leaves it holding the
    // first id that was not found.
    missingId: {
      id = R.id.drawer_bottom_layout;
      View drawerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerBottomLayout == null) {
        break missingId;
      }
      // The subtree is fetched as a plain View and then wrapped by DrawerBottomLayoutBinding.bind.
      // If that call throws, no later id is searched and this method's own missing-id message is
      // never built.
      DrawerBottomLayoutBinding binding_drawerBottomLayout = DrawerBottomLayoutBinding.bind(drawerBottomLayout);

      // From here each lookup follows the same pattern: set id, search, break on null. This order
      // decides which id is reported when several are missing. For example, if both iv_drawer_logo
      // and ll_drawer_terms are absent, only iv_drawer_logo is named.
      id = R.id.iv_drawer_close;
      ImageView ivDrawerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerClose == null) {
        break missingId;
      }

      id = R.id.iv_drawer_logo;
      ImageView ivDrawerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerLogo == null) {
        break missingId;
      }

      id = R.id.ll_drawer_doctor;
      LinearLayout llDrawerDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerDoctor == null) {
        break missingId;
      }

      id = R.id.ll_drawer_help;
      LinearLayout llDrawerHelp = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerHelp == null) {
        break missingId;
      }

      id = R.id.ll_drawer_insights;
      LinearLayout llDrawerInsights = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerInsights == null) {
        break missingId;
      }

      id = R.id.ll_drawer_inspiration;
      LinearLayout llDrawerInspiration = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerInspiration == null) {
        break missingId;
      }

      id = R.id.ll_drawer_my_activity;
      LinearLayout llDrawerMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerMyActivity == null) {
        break missingId;
      }

      id = R.id.ll_drawer_profile;
      LinearLayout llDrawerProfile = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerProfile == null) {
        break missingId;
      }

      id = R.id.ll_drawer_reports;
      LinearLayout llDrawerReports = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerReports == null) {
        break missingId;
      }

      id = R.id.ll_drawer_settings;
      LinearLayout llDrawerSettings = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerSettings == null) {
        break missingId;
      }

      id = R.id.ll_drawer_terms;
      LinearLayout llDrawerTerms = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerTerms == null) {
        break missingId;
      }

      // All thirteen constructor arguments are non-null at this point. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new NavigationDrawerBinding((LinearLayout) rootView, binding_drawerBottomLayout,
          ivDrawerClose, ivDrawerLogo, llDrawerDoctor, llDrawerHelp, llDrawerInsights,
          llDrawerInspiration, llDrawerMyActivity, llDrawerProfile, llDrawerReports,
          llDrawerSettings, llDrawerTerms);
    }
    // Reached only through a break. getResourceName maps id to its resource name, and the
    // NullPointerException message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
