/*
 * Binds the item_doctor_message layout to six typed fields under a LinearLayout root: a
 * FrameLayout, an ImageView, a nested LinearLayout and three TextViews. inflate builds the tree
 * and passes it to bind, which finds each id in turn and constructs the binding only when all six
 * exist, otherwise throwing a NullPointerException that names the first one missing.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class ItemDoctorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final ImageView ivThanks;

  @NonNull
  public final LinearLayout llThanks;

  @NonNull
  public final TextView tvDateMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvThanks;

  /**
   * Only stores the references; bind is the sole caller and has checked each for null.
   */
  private ItemDoctorMessageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flInfo,
      @NonNull ImageView ivThanks, @NonNull LinearLayout llThanks, @NonNull TextView tvDateMessage,
      @NonNull TextView tvMessage, @NonNull TextView tvThanks) {
    this.rootView = rootView;
    this.flInfo = flInfo;
    this.ivThanks = ivThanks;
    this.llThanks = llThanks;
    this.tvDateMessage = tvDateMessage;
    this.tvMessage = tvMessage;
    this.tvThanks = tvThanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, XML LayoutParams on the root are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's own; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_doctor_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null, so fl_info is reported ahead of any later missing id.
      id = R.id.fl_info;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.iv_thanks;
      ImageView ivThanks = ViewBindings.findChildViewById(rootView, id);
      if (ivThanks == null) {
        break missingId;
      }

      id = R.id.ll_thanks;
      LinearLayout llThanks = ViewBindings.findChildViewById(rootView, id);
      if (llThanks == null) {
        break missingId;
      }

      id = R.id.tv_date_message;
      TextView tvDateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMessage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_thanks;
      TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ItemDoctorMessageBinding((LinearLayout) rootView, flInfo, ivThanks, llThanks,
          tvDateMessage, tvMessage, tvThanks);
    }
    // Gives a name such as "com.gardetec:id/tv_thanks" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a partial binding; nothing is constructed on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
