/*
 * Wraps the fragment_profile layout, whose root is a ScrollView, in a holder of thirty public view
 * fields: buttons, avatar frames and images, text labels, a SwitchCompat and several LinearLayout
 * sections. inflate creates the tree and always ends in bind, while bind can also be called on a
 * tree inflated by other code. bind resolves each view by id in a fixed order inside one labeled
 * block, and the first failure exits to a shared path that throws a NullPointerException carrying
 * the resource name. The fields are final, so an instance stays tied to the tree it was bound to.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot as a ScrollView; the view fields are public and
   * final, so callers can read them directly but cannot reassign them.
   */
  private final ScrollView rootView;

  public final TextView asNeededTitle;

  public final Button btnAddMedication;

  public final Button btnAddTreatments;

  public final Button btnChangePassword;

  public final Button btnEditDetails;

  public final Button btnGetStarted;

  public final FrameLayout frameDoctorAvatar;

  public final FrameLayout frameUserAvatar;

  public final TextView inviteProvider;

  public final ImageView ivAppointmentBadge;

  public final ImageView ivDoctorAvatar;

  public final ImageView ivGender;

  public final ImageView ivUserAvatar;

  public final LinearLayout llAppointment;

  public final LinearLayout llDailyNotification;

  public final LinearLayout llDateBirth;

  public final LinearLayout llFromHome;

  public final LinearLayout llMessageOfPendingDoctor;

  public final LinearLayout llUserData;

  public final TextView myMedicationsTitle;

  public final TextView preventiveTitle;

  /**
   * rvNeeded and rvPreventive are declared as LinearLayout, so the layout must place LinearLayouts
   * under those ids; a view of another class there fails with ClassCastException in bind, not with
   * the missing-id error.
   */
  public final LinearLayout rvNeeded;

  public final LinearLayout rvPreventive;

  /**
   * SwitchCompat comes from AndroidX appcompat, so the view under switch_daily_notification must
   * be that class or a subclass of it for the lookup in bind to assign.
   */
  public final SwitchCompat switchDailyNotification;

  public final TextView tvAppointmentDate;

  public final TextView tvDailyNotification;

  public final TextView tvDailyNotificationLabel;

  public final TextView tvDateOfBirth;

  public final TextView tvDoctorUsername;

  public final TextView tvUserUsername;

  /**
   * Only bind calls this private constructor, and only after every lookup returned non-null, so no
   * field of a built instance is null.
   */
  private FragmentProfileBinding(ScrollView rootView, TextView asNeededTitle,
      Button btnAddMedication, Button btnAddTreatments, Button btnChangePassword,
      Button btnEditDetails, Button btnGetStarted, FrameLayout frameDoctorAvatar,
      FrameLayout frameUserAvatar, TextView inviteProvider, ImageView ivAppointmentBadge,
      ImageView ivDoctorAvatar, ImageView ivGender, ImageView ivUserAvatar,
      LinearLayout llAppointment, LinearLayout llDailyNotification, LinearLayout llDateBirth,
      LinearLayout llFromHome, LinearLayout llMessageOfPendingDoctor, LinearLayout llUserData,
      TextView myMedicationsTitle, TextView preventiveTitle, LinearLayout rvNeeded,
      LinearLayout rvPreventive, SwitchCompat switchDailyNotification, TextView tvAppointmentDate,
      TextView tvDailyNotification, TextView tvDailyNotificationLabel, TextView tvDateOfBirth,
      TextView tvDoctorUsername, TextView tvUserUsername) {
    this.rootView = rootView;
    this.asNeededTitle = asNeededTitle;
    this.btnAddMedication = btnAddMedication;
    this.btnAddTreatments = btnAddTreatments;
    this.btnChangePassword = btnChangePassword;
    this.btnEditDetails = btnEditDetails;
    this.btnGetStarted = btnGetStarted;
    this.frameDoctorAvatar = frameDoctorAvatar;
    this.frameUserAvatar = frameUserAvatar;
    this.inviteProvider = inviteProvider;
    this.ivAppointmentBadge = ivAppointmentBadge;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivGender = ivGender;
    this.ivUserAvatar = ivUserAvatar;
    this.llAppointment = llAppointment;
    this.llDailyNotification = llDailyNotification;
    this.llDateBirth = llDateBirth;
    this.llFromHome = llFromHome;
    this.llMessageOfPendingDoctor = llMessageOfPendingDoctor;
    this.llUserData = llUserData;
    this.myMedicationsTitle = myMedicationsTitle;
    this.preventiveTitle = preventiveTitle;
    this.rvNeeded = rvNeeded;
    this.rvPreventive = rvPreventive;
    this.switchDailyNotification = switchDailyNotification;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvDailyNotification = tvDailyNotification;
    this.tvDailyNotificationLabel = tvDailyNotificationLabel;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDoctorUsername = tvDoctorUsername;
    this.tvUserUsername = tvUserUsername;
  }

  /**
   * Narrows the interface's View return to ScrollView, so callers can use scroll methods on the
   * root without a cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached; the caller adds it where needed.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false so inflate returns the ScrollView root itself; with true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation through addView; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProfileBinding bind(View rootView) {
    // id is declared outside the labeled block so the error path after it can still read which
    // lookup was last attempted.
    int id;
    missingId: {
      // Lookups run in field order; if both as_needed_title and tv_user_username were absent, only
      // as_needed_title would be reported because the first break ends the search.
      id = R.id.as_needed_title;
      TextView asNeededTitle = ViewBindings.findChildViewById(rootView, id);
      if (asNeededTitle == null) {
        break missingId;
      }

      id = R.id.btn_add_medication;
      Button btnAddMedication = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMedication == null) {
        break missingId;
      }

      id = R.id.btn_add_treatments;
      Button btnAddTreatments = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTreatments == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_edit_details;
      Button btnEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDetails == null) {
        break missingId;
      }

      id = R.id.btn_get_started;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.frame_doctor_avatar;
      FrameLayout frameDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.frame_user_avatar;
      FrameLayout frameUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameUserAvatar == null) {
        break missingId;
      }

      id = R.id.inviteProvider;
      TextView inviteProvider = ViewBindings.findChildViewById(rootView, id);
      if (inviteProvider == null) {
        break missingId;
      }

      id = R.id.iv_appointment_badge;
      ImageView ivAppointmentBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointmentBadge == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      ImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_appointment;
      LinearLayout llAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llAppointment == null) {
        break missingId;
      }

      id = R.id.ll_daily_notification;
      LinearLayout llDailyNotification = ViewBindings.findChildViewById(rootView, id);
      if (llDailyNotification == null) {
        break missingId;
      }

      id = R.id.ll_date_birth;
      LinearLayout llDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (llDateBirth == null) {
        break missingId;
      }

      id = R.id.ll_from_home;
      LinearLayout llFromHome = ViewBindings.findChildViewById(rootView, id);
      if (llFromHome == null) {
        break missingId;
      }

      id = R.id.ll_message_of_pending_doctor;
      LinearLayout llMessageOfPendingDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llMessageOfPendingDoctor == null) {
        break missingId;
      }

      id = R.id.ll_user_data;
      LinearLayout llUserData = ViewBindings.findChildViewById(rootView, id);
      if (llUserData == null) {
        break missingId;
      }

      id = R.id.my_medications_title;
      TextView myMedicationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (myMedicationsTitle == null) {
        break missingId;
      }

      id = R.id.preventive_title;
      TextView preventiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (preventiveTitle == null) {
        break missingId;
      }

      id = R.id.rv_needed;
      LinearLayout rvNeeded = ViewBindings.findChildViewById(rootView, id);
      if (rvNeeded == null) {
        break missingId;
      }

      id = R.id.rv_preventive;
      LinearLayout rvPreventive = ViewBindings.findChildViewById(rootView, id);
      if (rvPreventive == null) {
        break missingId;
      }

      id = R.id.switch_daily_notification;
      SwitchCompat switchDailyNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchDailyNotification == null) {
        break missingId;
      }

      id = R.id.tv_appointment_date;
      TextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tv_daily_notification;
      TextView tvDailyNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyNotification == null) {
        break missingId;
      }

      id = R.id.tv_daily_notification_label;
      TextView tvDailyNotificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyNotificationLabel == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_doctor_username;
      TextView tvDoctorUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorUsername == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirty views were found and control falls through to the
      // constructor call below.
      id = R.id.tv_user_username;
      TextView tvUserUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUsername == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; bind called on a tree with another root type
      // passes every lookup and then throws ClassCastException here.
      return new FragmentProfileBinding((ScrollView) rootView, asNeededTitle, btnAddMedication,
          btnAddTreatments, btnChangePassword, btnEditDetails, btnGetStarted, frameDoctorAvatar,
          frameUserAvatar, inviteProvider, ivAppointmentBadge, ivDoctorAvatar, ivGender,
          ivUserAvatar, llAppointment, llDailyNotification, llDateBirth, llFromHome,
          llMessageOfPendingDoctor, llUserData, myMedicationsTitle, preventiveTitle, rvNeeded,
          rvPreventive, switchDailyNotification, tvAppointmentDate, tvDailyNotification,
          tvDailyNotificationLabel, tvDateOfBirth, tvDoctorUsername, tvUserUsername);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing
    // tv_user_username gives a name ending in id/tv_user_username; it throws
    // Resources.NotFoundException instead if rootView's resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller gets either a fully bound instance or an
    // exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
