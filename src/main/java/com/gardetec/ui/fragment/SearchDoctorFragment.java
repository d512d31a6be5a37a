package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;

import com.gardetec.app.GardeTecApplication;
import com.gardetec.ui.activity.HomeActivity;
import com.telrivel.common.ui.intivedoctor.InviteDoctorFragmentAbs;
import com.telrivel.common.ui.main.MainActivityAbs;
import com.telrivel.common.ui.profile.ProfileFragmentAbs;
import com.telrivel.common.ui.searchdoctor.SearchDoctorFragmentAbs;
import com.telrivel.common.ui.searchdoctor.SearchDoctorFragmentAbs_MembersInjector;
import com.telrivel.common.ui.searchdoctor.SearchDoctorPresenter_Factory;

/** "Enter your provider": the step after sign-up, and the provider search. */
public class SearchDoctorFragment extends SearchDoctorFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        SearchDoctorFragmentAbs_MembersInjector.injectMPresenter(this,
                SearchDoctorPresenter_Factory.newInstance(app.getUserDao(), app.getCommonApi()));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<MainActivityAbs> getMainActivityClass() {
        // Only used to build the Intent: the app's main shell is HomeActivity, a BaseActivity.
        return (Class) HomeActivity.class;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<InviteDoctorFragmentAbs> getInviteDoctorFragmentClass() {
        return (Class) InviteDoctorFragment.class;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<ProfileFragmentAbs> getProfileFragmentClass() {
        return (Class) ProfileFragment.class;
    }
}
