/*
 * Collects the twenty-three named views of the fragment_profile layout, whose root is a
 * ScrollView, into final fields of one object. A caller gets an instance either by inflating the
 * layout through inflate, which forwards the new tree to bind, or by calling bind on a tree it
 * already holds. bind resolves IDs in the order of its checks and stops at the first one not
 * found, so a binding exists only when every view is present. The fields are set once in the
 * private constructor and never reassigned, so the same view objects are returned for the life of
 * the binding.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Its static type is ScrollView because bind casts the received root to that class before the
     * constructor stores it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnAddMedication;

    @NonNull
    public final Button btnChangePassword;

    @NonNull
    public final Button btnEditDetails;

    @NonNull
    public final Button btnGetStarted;

    @NonNull
    public final FrameLayout frameDoctorAvatar;

    @NonNull
    public final FrameLayout frameUserAvatar;

    @NonNull
    public final ImageView ivAppointmentBadge;

    @NonNull
    public final ImageView ivDoctorAvatar;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public final LinearLayout llAppointment;

    @NonNull
    public final LinearLayout llBirthDate;

    @NonNull
    public final LinearLayout llFromHome;

    @NonNull
    public final LinearLayout llMessageOfPendingDoctor;

    /**
     * rvNeeded and rvPreventive are looked up as LinearLayout, so their views in the layout must
     * be a LinearLayout or a subclass. Any other class fails the assignment in bind with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rvNeeded;

    @NonNull
    public final LinearLayout rvPreventive;

    /**
     * The field is typed as AndroidX SwitchCompat, and a framework Switch is not a subclass of it,
     * so a framework Switch under this ID would fail the assignment in bind.
     */
    @NonNull
    public final SwitchCompat switchDailyNotification;

    @NonNull
    public final TextView tvAppointmentDate;

    @NonNull
    public final TextView tvDailyNotification;

    @NonNull
    public final TextView tvDateOfBirth;

    @NonNull
    public final TextView tvDoctorUsername;

    @NonNull
    public final TextView tvRequestToRate;

    @NonNull
    public final TextView tvUserUsername;

    /**
     * Takes the views in the same order as the field declarations, which is also the order in
     * which bind finds them. When adding a view, keep the parameter list, the assignments and the
     * call in bind in step. Several parameters share a type, so a swapped argument would still
     * compile.
     */
    private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnAddMedication,
            @NonNull Button btnChangePassword, @NonNull Button btnEditDetails,
            @NonNull Button btnGetStarted, @NonNull FrameLayout frameDoctorAvatar,
            @NonNull FrameLayout frameUserAvatar, @NonNull ImageView ivAppointmentBadge,
            @NonNull ImageView ivDoctorAvatar, @NonNull ImageView ivGender,
            @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llAppointment,
            @NonNull LinearLayout llBirthDate, @NonNull LinearLayout llFromHome,
            @NonNull LinearLayout llMessageOfPendingDoctor, @NonNull LinearLayout rvNeeded,
            @NonNull LinearLayout rvPreventive, @NonNull SwitchCompat switchDailyNotification,
            @NonNull TextView tvAppointmentDate, @NonNull TextView tvDailyNotification,
            @NonNull TextView tvDateOfBirth, @NonNull TextView tvDoctorUsername,
            @NonNull TextView tvRequestToRate, @NonNull TextView tvUserUsername) {
        this.rootView = rootView;
        this.btnAddMedication = btnAddMedication;
        this.btnChangePassword = btnChangePassword;
        this.btnEditDetails = btnEditDetails;
        this.btnGetStarted = btnGetStarted;
        this.frameDoctorAvatar = frameDoctorAvatar;
        this.frameUserAvatar = frameUserAvatar;
        this.ivAppointmentBadge = ivAppointmentBadge;
        this.ivDoctorAvatar = ivDoctorAvatar;
        this.ivGender = ivGender;
        this.ivUserAvatar = ivUserAvatar;
        this.llAppointment = llAppointment;
        this.llBirthDate = llBirthDate;
        this.llFromHome = llFromHome;
        this.llMessageOfPendingDoctor = llMessageOfPendingDoctor;
        this.rvNeeded = rvNeeded;
        this.rvPreventive = rvPreventive;
        this.switchDailyNotification = switchDailyNotification;
        this.tvAppointmentDate = tvAppointmentDate;
        this.tvDailyNotification = tvDailyNotification;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvDoctorUsername = tvDoctorUsername;
        this.tvRequestToRate = tvRequestToRate;
        this.tvUserUsername = tvUserUsername;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the tree gets no parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for layout params, and attaching happens below. A
        // null parent therefore only works when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing any bound ID fails at inflation time
        // rather than when a field is first used.
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and each one writes its ID into id first. A failing check
        // breaks out of this block and skips the remaining lookups and the constructor. If
        // btn_get_started were absent, the three button lookups before it succeed, id is
        // R.id.btn_get_started, and the nineteen later lookups never run.
        missingId: {
            id = R.id.btn_add_medication;
            Button btnAddMedication = ViewBindings.findChildViewById(rootView, id);
            if (btnAddMedication == null) {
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

            id = R.id.ll_birth_date;
            LinearLayout llBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (llBirthDate == null) {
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

            id = R.id.tv_request_to_rate;
            TextView tvRequestToRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestToRate == null) {
                break missingId;
            }

            id = R.id.tv_user_username;
            TextView tvUserUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUserUsername == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned non-null. The ScrollView cast
            // happens here, after the child checks, so a wrong root type shows up only once every
            // child has been found.
            return new FragmentProfileBinding((ScrollView) rootView, btnAddMedication,
                    btnChangePassword, btnEditDetails, btnGetStarted, frameDoctorAvatar,
                    frameUserAvatar, ivAppointmentBadge, ivDoctorAvatar, ivGender, ivUserAvatar,
                    llAppointment, llBirthDate, llFromHome, llMessageOfPendingDoctor, rvNeeded,
                    rvPreventive, switchDailyNotification, tvAppointmentDate, tvDailyNotification,
                    tvDateOfBirth, tvDoctorUsername, tvRequestToRate, tvUserUsername);
        }
        // getResourceName yields package:type/name, e.g.
        // "com.gardetec:id/tv_user_username", which ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
