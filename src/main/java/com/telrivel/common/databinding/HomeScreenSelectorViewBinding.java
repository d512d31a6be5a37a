/*
 * Binds the home_screen_selector_view layout to typed fields: four buttons, four frame layouts,
 * two guidelines, five image views and four counter text views, each reachable without further
 * lookups. The inflate methods inflate the layout and pass its root to bind. bind resolves every
 * id in a fixed order and constructs the holder only if all are present. A missing id aborts
 * binding with a NullPointerException naming the first absent resource, and getRoot hands back the
 * ConstraintLayout root.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

/**
 * Fields are final and filled once through the private constructor, which only bind reaches.
 */
public final class HomeScreenSelectorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final Button buttonFourth;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final Button buttonThird;

  @NonNull
  public final FrameLayout frameLayoutFirst;

  @NonNull
  public final FrameLayout frameLayoutFourth;

  @NonNull
  public final FrameLayout frameLayoutSecond;

  @NonNull
  public final FrameLayout frameLayoutThird;

  /**
   * The two Guideline fields are looked up like any other view, so the layout must give both
   * guidelines these ids even though they act only as positioning anchors.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewFourth;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  /**
   * ivContentFourth is a fifth image view, separate from the four imageView fields, and is
   * required in the same way.
   */
  @NonNull
  public final ImageView ivContentFourth;

  @NonNull
  public final TextView tvCounterFirst;

  @NonNull
  public final TextView tvCounterFourth;

  @NonNull
  public final TextView tvCounterThird;

  /**
   * tvSecondCounter departs from the tvCounter naming of the other three counters but binds from
   * its own id, R.id.tvSecondCounter.
   */
  @NonNull
  public final TextView tvSecondCounter;

  /**
   * All arguments come from successful lookups in bind, so none is null when stored.
   */
  private HomeScreenSelectorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFirst, @NonNull Button buttonFourth, @NonNull Button buttonSecond,
      @NonNull Button buttonThird, @NonNull FrameLayout frameLayoutFirst,
      @NonNull FrameLayout frameLayoutFourth, @NonNull FrameLayout frameLayoutSecond,
      @NonNull FrameLayout frameLayoutThird, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView imageViewFirst,
      @NonNull ImageView imageViewFourth, @NonNull ImageView imageViewSecond,
      @NonNull ImageView imageViewThird, @NonNull ImageView ivContentFourth,
      @NonNull TextView tvCounterFirst, @NonNull TextView tvCounterFourth,
      @NonNull TextView tvCounterThird, @NonNull TextView tvSecondCounter) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonFourth = buttonFourth;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.frameLayoutFirst = frameLayoutFirst;
    this.frameLayoutFourth = frameLayoutFourth;
    this.frameLayoutSecond = frameLayoutSecond;
    this.frameLayoutThird = frameLayoutThird;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageViewFirst = imageViewFirst;
    this.imageViewFourth = imageViewFourth;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.ivContentFourth = ivContentFourth;
    this.tvCounterFirst = tvCounterFirst;
    this.tvCounterFourth = tvCounterFourth;
    this.tvCounterThird = tvCounterThird;
    this.tvSecondCounter = tvSecondCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; attaching happens
    // below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_screen_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view from this layout, freshly inflated or not, and either returns a
   * complete binding or throws.
   */
  @NonNull
  public static HomeScreenSelectorViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // id is updated before each lookup, so on a break it holds the failing one. For example, with
    // all buttons and frame layouts present but guideline absent, the ninth check breaks with id
    // equal to R.id.guideline, and the lookups after it are skipped.
    missingId: {
      id = R.id.buttonFirst;
      // A null result means no view with this id exists under rootView; a view of another class
      // with the same id would instead throw ClassCastException on assignment.
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.buttonFourth;
      Button buttonFourth = ViewBindings.findChildViewById(rootView, id);
      if (buttonFourth == null) {
        break missingId;
      }

      id = R.id.buttonSecond;
      Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.buttonThird;
      Button buttonThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = R.id.frameLayoutFirst;
      FrameLayout frameLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFirst == null) {
        break missingId;
      }

      id = R.id.frameLayoutFourth;
      FrameLayout frameLayoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFourth == null) {
        break missingId;
      }

      id = R.id.frameLayoutSecond;
      FrameLayout frameLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSecond == null) {
        break missingId;
      }

      id = R.id.frameLayoutThird;
      FrameLayout frameLayoutThird = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutThird == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageViewFirst;
      ImageView imageViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = R.id.imageViewFourth;
      ImageView imageViewFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFourth == null) {
        break missingId;
      }

      id = R.id.imageViewSecond;
      ImageView imageViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = R.id.imageViewThird;
      ImageView imageViewThird = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThird == null) {
        break missingId;
      }

      id = R.id.ivContentFourth;
      ImageView ivContentFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivContentFourth == null) {
        break missingId;
      }

      id = R.id.tvCounterFirst;
      TextView tvCounterFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterFirst == null) {
        break missingId;
      }

      id = R.id.tvCounterFourth;
      TextView tvCounterFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterFourth == null) {
        break missingId;
      }

      id = R.id.tvCounterThird;
      TextView tvCounterThird = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterThird == null) {
        break missingId;
      }

      id = R.id.tvSecondCounter;
      TextView tvSecondCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCounter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all lookups have passed.
      return new HomeScreenSelectorViewBinding((ConstraintLayout) rootView, buttonFirst,
          buttonFourth, buttonSecond, buttonThird, frameLayoutFirst, frameLayoutFourth,
          frameLayoutSecond, frameLayoutThird, guideline, guideline2, imageViewFirst,
          imageViewFourth, imageViewSecond, imageViewThird, ivContentFourth, tvCounterFirst,
          tvCounterFourth, tvCounterThird, tvSecondCounter);
    }
    // getResourceName turns the id into its package-qualified name for the message and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
