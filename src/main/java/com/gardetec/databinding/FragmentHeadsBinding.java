/*
 * Binds the fragment_heads layout, a ConstraintLayout, to typed fields, including two nested
 * bindings for included layouts. inflate inflates the layout and hands the root to bind. bind
 * finds each child by id, and for the two included views it passes the found view on to that
 * layout's own bind, so their inner views are reachable through ivHeadBack and ivHeadFront. A null
 * lookup stops construction and throws, so no partly filled binding is returned.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentHeadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline9;

  /**
   * Holds the nested binding rather than a View, so the included layout's views are reached
   * through it.
   */
  @NonNull
  public final ItemBackPointsHeadBinding ivHeadBack;

  @NonNull
  public final ItemFrontPointsHeadBinding ivHeadFront;

  private FragmentHeadsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnNext, @NonNull Guideline guideline, @NonNull Guideline guideline9,
      @NonNull ItemBackPointsHeadBinding ivHeadBack,
      @NonNull ItemFrontPointsHeadBinding ivHeadFront) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.guideline = guideline;
    this.guideline9 = guideline9;
    this.ivHeadBack = ivHeadBack;
    this.ivHeadFront = ivHeadFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root and parent only shapes its
    // LayoutParams; attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_heads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Guidelines are required like any other view: removing one from the layout makes bind
      // throw.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.iv_head_back;
      // Found as a plain View and then handed to the included layout's binding; this null check
      // covers only the include itself.
      View ivHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBack == null) {
        break missingId;
      }
      // Runs before iv_head_front is looked up, so this nested bind has already happened if the
      // front view turns out to be missing.
      ItemBackPointsHeadBinding binding_ivHeadBack = ItemBackPointsHeadBinding.bind(ivHeadBack);

      id = R.id.iv_head_front;
      View ivHeadFront = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadFront == null) {
        break missingId;
      }
      ItemFrontPointsHeadBinding binding_ivHeadFront = ItemFrontPointsHeadBinding.bind(ivHeadFront);

      // The root must be a ConstraintLayout, and the nested bindings, not the raw views, are what
      // get stored.
      return new FragmentHeadsBinding((ConstraintLayout) rootView, btnCancel, btnNext, guideline,
          guideline9, binding_ivHeadBack, binding_ivHeadFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
