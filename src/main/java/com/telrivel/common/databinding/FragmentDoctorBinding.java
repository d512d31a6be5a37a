/*
 * Binds the fragment_doctor layout, whose root is a ScrollView, to nine required child views: four
 * buttons, an avatar ImageView, a LinearLayout and three TextViews. inflate creates the tree
 * unattached, adds it to the parent when asked and hands it to bind. bind checks each id in turn
 * and either builds the holder or throws, naming the first missing id. Callers that already have
 * the tree can call bind on its root directly.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentDoctorBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and getRoot returns that type so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnChangeDoctor;

  @NonNull
  public final Button btnDeleteDoctor;

  @NonNull
  public final Button btnPatientPortal;

  @NonNull
  public final ImageView ivDoctorAvatar;

  @NonNull
  public final LinearLayout llPendingInvitation;

  @NonNull
  public final TextView tvDoctorAddress;

  @NonNull
  public final TextView tvDoctorEmail;

  @NonNull
  public final TextView tvDoctorName;

  /**
   * Argument order matches the lookup order in bind. Several arguments share a type, so swapping
   * two, such as the three TextViews, would compile and bind the wrong view.
   */
  private FragmentDoctorBinding(@NonNull ScrollView rootView, @NonNull Button btnCall,
      @NonNull Button btnChangeDoctor, @NonNull Button btnDeleteDoctor,
      @NonNull Button btnPatientPortal, @NonNull ImageView ivDoctorAvatar,
      @NonNull LinearLayout llPendingInvitation, @NonNull TextView tvDoctorAddress,
      @NonNull TextView tvDoctorEmail, @NonNull TextView tvDoctorName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChangeDoctor = btnChangeDoctor;
    this.btnDeleteDoctor = btnDeleteDoctor;
    this.btnPatientPortal = btnPatientPortal;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.llPendingInvitation = llPendingInvitation;
    this.tvDoctorAddress = tvDoctorAddress;
    this.tvDoctorEmail = tvDoctorEmail;
    this.tvDoctorName = tvDoctorName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the ScrollView root that bind expects;
    // adding it to the parent happens afterwards and only on request.
    View root = inflater.inflate(R.layout.fragment_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups run in declaration order, and each sets id before searching, so after a break
    // id names the view that failed.
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_change_doctor;
      Button btnChangeDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDoctor == null) {
        break missingId;
      }

      id = R.id.btn_delete_doctor;
      Button btnDeleteDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDoctor == null) {
        break missingId;
      }

      id = R.id.btn_patient_portal;
      Button btnPatientPortal = ViewBindings.findChildViewById(rootView, id);
      if (btnPatientPortal == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      ImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      // This lookup is required like all the others, because bind has no optional lookups; a
      // layout without this view cannot be bound.
      id = R.id.ll_pending_invitation;
      LinearLayout llPendingInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llPendingInvitation == null) {
        break missingId;
      }

      id = R.id.tv_doctor_address;
      TextView tvDoctorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorAddress == null) {
        break missingId;
      }

      id = R.id.tv_doctor_email;
      TextView tvDoctorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorEmail == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView; any other type throws
      // ClassCastException.
      return new FragmentDoctorBinding((ScrollView) rootView, btnCall, btnChangeDoctor,
          btnDeleteDoctor, btnPatientPortal, ivDoctorAvatar, llPendingInvitation, tvDoctorAddress,
          tvDoctorEmail, tvDoctorName);
    }
    // For example, with btn_call through iv_doctor_avatar present but ll_pending_invitation
    // absent, the three TextView lookups never run and the message names ll_pending_invitation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
