/*
 * Binds the fragment_doctor_messages layout, whose root is a NestedScrollView, to five required
 * children: the doctor's avatar, a LinearLayout, the messages RecyclerView and two TextViews.
 * inflate builds the tree from the layout resource, optionally attaches it to a parent and passes
 * it to bind. bind finds each child by id in a fixed order and either returns a holder with all
 * five set or throws, naming the first id it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentDoctorMessagesBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its NestedScrollView type, so callers can use scrolling methods
   * without casting.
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

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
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
    // Null parent and no attaching; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the NestedScrollView root, not the parent, reaches bind. The parent
    // is then added to only when attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctor_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so the order here also sets which id an error reports.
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

      // The cast fails with ClassCastException if the layout's root element is not a
      // NestedScrollView.
      return new FragmentDoctorMessagesBinding((NestedScrollView) rootView, ivDoctorAvatar,
          llDoctorData, rvMessages, tvDoctorName, tvLastMessageDate);
    }
    // For example, if only tv_last_message_date is missing, the first four lookups succeed and are
    // discarded, and the message names tv_last_message_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
