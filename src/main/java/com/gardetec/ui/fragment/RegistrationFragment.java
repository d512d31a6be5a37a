package com.gardetec.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.registration.RegistrationFragmentAbs;
import com.telrivel.common.ui.registration.RegistrationFragmentAbs_MembersInjector;
import com.telrivel.common.ui.registration.RegistrationPresenter_Factory;
import com.telrivel.common.ui.searchdoctor.SearchDoctorFragmentAbs;
import com.telrivel.common.ui.terms.TermsFragmentAbs;
import com.telrivel.common.utils.DialogManager;

/** Creates an account; the library screen with the app's name and terms. */
public class RegistrationFragment extends RegistrationFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        RegistrationFragmentAbs_MembersInjector.injectPrefs(this, app.getPrefs());
        RegistrationFragmentAbs_MembersInjector.injectMPresenter(this, RegistrationPresenter_Factory.newInstance(
                app.getUserDao(), app.getCommonApi(), app.getPrefs(), new DialogManager(requireActivity()), app));
    }

    @Override
    public int getMCheckboxEmailVisibility() {
        return View.VISIBLE;
    }

    @NonNull
    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<TermsFragmentAbs> getTermsClass() {
        return (Class) TermsFragment.class;
    }

    @Override
    public int getTermsLabel() {
        return R.string.eula_text;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<SearchDoctorFragmentAbs> getSearchDoctorFragmentClass() {
        return (Class) SearchDoctorFragment.class;
    }
}
