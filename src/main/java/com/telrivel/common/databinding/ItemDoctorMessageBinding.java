/*
 * Gives typed access to the views of the doctor message row: the info frame, the message and its
 * date, and a thanks group with an icon and text. Callers get an instance from one of the inflate
 * methods, which inflate the layout and then call bind, or from bind on a tree they inflated
 * themselves. bind checks six child ids in field order and throws a NullPointerException naming
 * the first id it can't find. The result keeps the root and each view in final fields for as long
 * as the caller holds it.
 */
package com.telrivel.common.databinding;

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

import com.telrivel.common.R;

public final class ItemDoctorMessageBinding implements ViewBinding {
  /**
   * Root of the row; it must be a LinearLayout, since bind casts to that type when it builds the
   * binding.
   */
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
   * Private so that only bind can construct it, and only after each view has been found.
   */
  private ItemDoctorMessageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flInfo,
      @NonNull ImageView ivThanks, @NonNull LinearLayout llThanks,
      @NonNull TextView tvDateMessage, @NonNull TextView tvMessage, @NonNull TextView tvThanks) {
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
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that inflate returns the row itself rather than the parent, then attaches
   * it with addView only on request; that path requires a non-null parent.
   */
  @NonNull
  public static ItemDoctorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks only at the root's descendants. With both tv_message and tv_thanks absent, the error
   * names tv_message because it is checked first.
   */
  @NonNull
  public static ItemDoctorMessageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // After a break, id holds the id of the lookup that returned null.
    missingId: {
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

      // All six views are present at this point; the cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemDoctorMessageBinding((LinearLayout) rootView, flInfo, ivThanks, llThanks,
          tvDateMessage, tvMessage, tvThanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
