/*
 * Binds the views of the item_back_points_head layout to typed fields so callers can reach a
 * ConstraintLayout root, one Group, ten Guidelines, seven ImageViews and six plain Views without
 * doing their own lookups. Control runs from either inflate overload into bind, which finds each
 * child by id in a fixed order and hands them all to the private constructor. A binding exists
 * only once all twenty-four children have been found; the first missing id ends bind with a
 * NullPointerException that names it. The fields are final, so a binding keeps the same view
 * objects for its whole life.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

/**
 * An instance holds nothing but references to views already found by bind, plus the root they were
 * found under.
 */
public final class ItemBackPointsHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, with the ConstraintLayout type that the cast in
   * bind requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view its layout entry references, so
   * setting visibility on this one field can show or hide a whole set of the views below at once.
   */
  @NonNull
  public final Group groupBackHeadPoints;

  /**
   * The ten Guideline fields are invisible positioning helpers of ConstraintLayout, but bind still
   * treats each as required, so renaming or removing any of them in the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final ImageView ivBackHead;

  /**
   * The ImageView and View fields come in Left/Right pairs by name, and each side is looked up
   * separately, so a missing left or right view alone is enough to fail bind.
   */
  @NonNull
  public final ImageView ivLowerNapeLeft;

  @NonNull
  public final ImageView ivLowerNapeRight;

  @NonNull
  public final ImageView ivTopTrapeziumLeft;

  @NonNull
  public final ImageView ivTopTrapeziumRight;

  @NonNull
  public final ImageView ivUpperNapeLeft;

  @NonNull
  public final ImageView ivUpperNapeRight;

  @NonNull
  public final View viewLowerNapeLeft;

  @NonNull
  public final View viewLowerNapeRight;

  @NonNull
  public final View viewTopTrapeziumLeft;

  @NonNull
  public final View viewTopTrapeziumRight;

  @NonNull
  public final View viewUpperNapeLeft;

  @NonNull
  public final View viewUpperNapeRight;

  /**
   * Private, so bind is the only way to get an instance; it just stores references and adds no
   * null checks, relying on bind having rejected every null.
   */
  private ItemBackPointsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBackHeadPoints, @NonNull Guideline guideline10,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull Guideline guideline17, @NonNull Guideline guideline18,
      @NonNull Guideline guideline19, @NonNull Guideline guideline2,
      @NonNull Guideline guideline20, @NonNull Guideline guideline21,
      @NonNull Guideline guideline22, @NonNull ImageView ivBackHead,
      @NonNull ImageView ivLowerNapeLeft, @NonNull ImageView ivLowerNapeRight,
      @NonNull ImageView ivTopTrapeziumLeft, @NonNull ImageView ivTopTrapeziumRight,
      @NonNull ImageView ivUpperNapeLeft, @NonNull ImageView ivUpperNapeRight,
      @NonNull View viewLowerNapeLeft, @NonNull View viewLowerNapeRight,
      @NonNull View viewTopTrapeziumLeft, @NonNull View viewTopTrapeziumRight,
      @NonNull View viewUpperNapeLeft, @NonNull View viewUpperNapeRight) {
    this.rootView = rootView;
    this.groupBackHeadPoints = groupBackHeadPoints;
    this.guideline10 = guideline10;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline2 = guideline2;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.ivBackHead = ivBackHead;
    this.ivLowerNapeLeft = ivLowerNapeLeft;
    this.ivLowerNapeRight = ivLowerNapeRight;
    this.ivTopTrapeziumLeft = ivTopTrapeziumLeft;
    this.ivTopTrapeziumRight = ivTopTrapeziumRight;
    this.ivUpperNapeLeft = ivUpperNapeLeft;
    this.ivUpperNapeRight = ivUpperNapeRight;
    this.viewLowerNapeLeft = viewLowerNapeLeft;
    this.viewLowerNapeRight = viewLowerNapeRight;
    this.viewTopTrapeziumLeft = viewTopTrapeziumLeft;
    this.viewTopTrapeziumRight = viewTopTrapeziumRight;
    this.viewUpperNapeLeft = viewUpperNapeLeft;
    this.viewUpperNapeRight = viewUpperNapeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackPointsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackPointsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build matching
    // LayoutParams, and because attaching is done by hand below, inflate returns this layout's own
    // root instead of parent.
    View root = inflater.inflate(R.layout.item_back_points_head, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the root is left added to parent without
      // a binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackPointsHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sits inside this labeled block, so one break jumps past the return to the error
    // path with id still holding the lookup that failed; the locals declared here are out of scope
    // there, which is why the return must stay inside.
    missingId: {
      // Lookups run in a fixed order and the first null wins: if both guideline10 and iv_back_head
      // are absent, only guideline10 is reported.
      id = R.id.group_back_head_points;
      Group groupBackHeadPoints = ViewBindings.findChildViewById(rootView, id);
      if (groupBackHeadPoints == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.iv_back_head;
      ImageView ivBackHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHead == null) {
        break missingId;
      }

      id = R.id.iv_lower_nape_left;
      ImageView ivLowerNapeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLowerNapeLeft == null) {
        break missingId;
      }

      id = R.id.iv_lower_nape_right;
      ImageView ivLowerNapeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLowerNapeRight == null) {
        break missingId;
      }

      id = R.id.iv_top_trapezium_left;
      ImageView ivTopTrapeziumLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTrapeziumLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_trapezium_right;
      ImageView ivTopTrapeziumRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTrapeziumRight == null) {
        break missingId;
      }

      id = R.id.iv_upper_nape_left;
      ImageView ivUpperNapeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivUpperNapeLeft == null) {
        break missingId;
      }

      id = R.id.iv_upper_nape_right;
      ImageView ivUpperNapeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivUpperNapeRight == null) {
        break missingId;
      }

      id = R.id.view_lower_nape_left;
      View viewLowerNapeLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLowerNapeLeft == null) {
        break missingId;
      }

      id = R.id.view_lower_nape_right;
      View viewLowerNapeRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLowerNapeRight == null) {
        break missingId;
      }

      id = R.id.view_top_trapezium_left;
      View viewTopTrapeziumLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTrapeziumLeft == null) {
        break missingId;
      }

      id = R.id.view_top_trapezium_right;
      View viewTopTrapeziumRight = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTrapeziumRight == null) {
        break missingId;
      }

      id = R.id.view_upper_nape_left;
      View viewUpperNapeLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewUpperNapeLeft == null) {
        break missingId;
      }

      id = R.id.view_upper_nape_right;
      View viewUpperNapeRight = ViewBindings.findChildViewById(rootView, id);
      if (viewUpperNapeRight == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, which is what lets every field carry @NonNull.
      return new ItemBackPointsHeadBinding((ConstraintLayout) rootView, groupBackHeadPoints,
          guideline10, guideline12, guideline13, guideline17, guideline18, guideline19, guideline2,
          guideline20, guideline21, guideline22, ivBackHead, ivLowerNapeLeft, ivLowerNapeRight,
          ivTopTrapeziumLeft, ivTopTrapeziumRight, ivUpperNapeLeft, ivUpperNapeRight,
          viewLowerNapeLeft, viewLowerNapeRight, viewTopTrapeziumLeft, viewTopTrapeziumRight,
          viewUpperNapeLeft, viewUpperNapeRight);
    }
    // Produces a qualified name such as "com.gardetec:id/guideline10" for the message.
    // getResourceName throws Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; no binding object is created, so a caller never holds a
    // half-filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
