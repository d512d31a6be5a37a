/*
 * Adapts the shared invite-provider screen to this app. injectPresenter builds the presenter from
 * the user DAO, the API client and a DialogManager tied to the current activity. The overrides
 * name the profile and doctor fragment classes the base class navigates to. They also supply the
 * string resource for a pending invite and the localized specialization text.
 */
package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;

import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.doctor.DoctorFragmentAbs;
import com.telrivel.common.ui.intivedoctor.InviteDoctorFragmentAbs;
import com.telrivel.common.ui.intivedoctor.InviteDoctorFragmentAbs_MembersInjector;
import com.telrivel.common.ui.intivedoctor.InviteDoctorPresenter_Factory;
import com.telrivel.common.ui.profile.ProfileFragmentAbs;
import com.telrivel.common.utils.DialogManager;

/** Invites a provider who is not in the directory, or edits the pending invite. */
public class InviteDoctorFragment extends InviteDoctorFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        // The pending invite to edit comes from the arguments, in onCreate.
        InviteDoctorFragmentAbs_MembersInjector.injectMPresenter(this, InviteDoctorPresenter_Factory.newInstance(
                app.getUserDao(), app.getCommonApi(), null, new DialogManager(requireActivity())));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<ProfileFragmentAbs> getProfileFragmentClass() {
        // Raw cast, because Class<ProfileFragment> is not assignable to Class<ProfileFragmentAbs>
        // under Java generics.
        return (Class) ProfileFragment.class;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<DoctorFragmentAbs> getDoctorFragmentClass() {
        // Same raw-cast bridge from the app's subclass to the library's base type.
        return (Class) DoctorFragment.class;
    }

    @Override
    public int getPendingProviderMessage() {
        // Returns a string resource id, not the text itself.
        return R.string.doctor_pending_invite_message;
    }

    @NonNull
    @Override
    public String getDoctorSpecialization() {
        // getString needs an attached context and throws IllegalStateException when the fragment
        // is detached.
        return getString(R.string.doctor_specialization);
    }
}
