/*
 * Binds the fragment_hand_reports layout, a ConstraintLayout root with nine typed children: a
 * RecyclerView, two ImageViews, a TextView, four LinearLayouts and a plain View. Callers inflate
 * through inflate, which defers to bind, or call bind on a view they already have. bind stops at
 * the first child it cannot find and throws a NullPointerException with that child's resource
 * name, so a returned binding always has all nine fields set.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentHandReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView handsDataRecycler;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * leftTitlePanel is a TextView while rightTitlePanel is a LinearLayout; changing either type in
   * the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView leftTitlePanel;

  @NonNull
  public final LinearLayout llPinkyFinger;

  @NonNull
  public final LinearLayout rightTitlePanel;

  @NonNull
  public final LinearLayout thumbFingerAbove;

  @NonNull
  public final LinearLayout thumbFingerBelow;

  @NonNull
  public final View view3;

  /**
   * Private; only bind calls it, after all nine lookups return non-null.
   */
  private FragmentHandReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView handsDataRecycler, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull TextView leftTitlePanel,
      @NonNull LinearLayout llPinkyFinger, @NonNull LinearLayout rightTitlePanel,
      @NonNull LinearLayout thumbFingerAbove, @NonNull LinearLayout thumbFingerBelow,
      @NonNull View view3) {
    this.rootView = rootView;
    this.handsDataRecycler = handsDataRecycler;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.leftTitlePanel = leftTitlePanel;
    this.llPinkyFinger = llPinkyFinger;
    this.rightTitlePanel = rightTitlePanel;
    this.thumbFingerAbove = thumbFingerAbove;
    this.thumbFingerBelow = thumbFingerBelow;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the root's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the inflater returns the layout's own root
    // rather than the parent and bind runs on the right view; attaching is handled below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_hand_reports, parent, false);
    // Needs a non-null parent; addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandReportsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in `id`.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves the failing view's id behind for the
      // message; with thumb_finger_below missing, the first seven lookups pass and the error names
      // thumb_finger_below.
      id = R.id.handsDataRecycler;
      RecyclerView handsDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (handsDataRecycler == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.left_title_panel;
      TextView leftTitlePanel = ViewBindings.findChildViewById(rootView, id);
      if (leftTitlePanel == null) {
        break missingId;
      }

      id = R.id.ll_pinky_finger;
      LinearLayout llPinkyFinger = ViewBindings.findChildViewById(rootView, id);
      if (llPinkyFinger == null) {
        break missingId;
      }

      id = R.id.right_title_panel;
      LinearLayout rightTitlePanel = ViewBindings.findChildViewById(rootView, id);
      if (rightTitlePanel == null) {
        break missingId;
      }

      id = R.id.thumb_finger_above;
      LinearLayout thumbFingerAbove = ViewBindings.findChildViewById(rootView, id);
      if (thumbFingerAbove == null) {
        break missingId;
      }

      id = R.id.thumb_finger_below;
      LinearLayout thumbFingerBelow = ViewBindings.findChildViewById(rootView, id);
      if (thumbFingerBelow == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout and fails
      // with ClassCastException otherwise.
      return new FragmentHandReportsBinding((ConstraintLayout) rootView, handsDataRecycler,
          imageView3, imageView4, leftTitlePanel, llPinkyFinger, rightTitlePanel, thumbFingerAbove,
          thumbFingerBelow, view3);
    }
    // Only one missing view is reported per call, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
