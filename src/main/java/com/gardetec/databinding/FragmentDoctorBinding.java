/*
 * Binds the doctor screen's layout to typed fields: four buttons, an avatar image, a
 * pending-invitation container and three text views under a ScrollView root. inflate builds the
 * tree and delegates to bind. bind checks nine ids in a fixed order and throws for the first
 * absent one, so a returned binding always holds a real view in every field. Callers reach the
 * views through the public final fields and the root through getRoot.
 */
package com.gardetec.databinding;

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

import com.gardetec.R;

public final class FragmentDoctorBinding implements ViewBinding {
  /**
   * The ScrollView root; getRoot returns it with its concrete type, so callers can use scroll
   * methods without casting.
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
   * Private, so the only instances are those bind creates after confirming all nine views exist;
   * fields are final and never reassigned.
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
    // Shorthand for inflate with no parent and no attaching; the returned root has no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind requires.
    // Attaching is done separately by addView and only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks on null, so the code after the block always knows
    // which id failed without tracking a separate variable.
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

      id = R.id.ll_pending_invitation;
      // Typed as LinearLayout; a view of another class under ll_pending_invitation throws
      // ClassCastException at this assignment rather than taking the null branch.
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

      // Last check; if only tv_doctor_name is absent, the eight earlier lookups succeed and the
      // error names this id.
      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ScrollView; otherwise ClassCastException
      // is thrown here.
      return new FragmentDoctorBinding((ScrollView) rootView, btnCall, btnChangeDoctor,
          btnDeleteDoctor, btnPatientPortal, ivDoctorAvatar, llPendingInvitation, tvDoctorAddress,
          tvDoctorEmail, tvDoctorName);
    }
    // Turns the id left in id by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
