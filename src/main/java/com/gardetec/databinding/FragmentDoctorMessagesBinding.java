/*
 * Binds the doctor-messages layout, a NestedScrollView holding the doctor's avatar and data
 * container, a message list and two text views, to typed fields. inflate produces the tree from
 * the layout resource and passes its root to bind. bind resolves the five children in order and
 * builds the binding only if all are present, otherwise throwing with the name of the first absent
 * id. The final fields fix which views a binding refers to for its whole lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentDoctorMessagesBinding implements ViewBinding {
  /**
   * Root exposed through getRoot as a NestedScrollView, so callers get its nested-scrolling API
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivDoctorAvatar;

  @NonNull
  public final LinearLayout llDoctorData;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvLastMessageDate;

  private FragmentDoctorMessagesBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivDoctorAvatar, @NonNull LinearLayout llDoctorData,
      @NonNull RecyclerView rvMessages, @NonNull TextView tvDoctorName,
      @NonNull TextView tvLastMessageDate) {
    this.rootView = rootView;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.llDoctorData = llDoctorData;
    this.rvMessages = rvMessages;
    this.tvDoctorName = tvDoctorName;
    this.tvLastMessageDate = tvLastMessageDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned for bind. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_doctor_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorMessagesBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the five lookups breaks to the error path with id still holding that
    // lookup's value.
    missingId: {
      id = R.id.iv_doctor_avatar;
      ImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.ll_doctor_data;
      LinearLayout llDoctorData = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorData == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      // The message list is bound as a plain RecyclerView; nothing here configures its adapter or
      // layout manager.
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_last_message_date;
      TextView tvLastMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessageDate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new FragmentDoctorMessagesBinding((NestedScrollView) rootView, ivDoctorAvatar,
          llDoctorData, rvMessages, tvDoctorName, tvLastMessageDate);
    }
    // Reports the failing view by resource name rather than by raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
