package com.gardetec.ui.fragment;

import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.terms.TermsFragmentAbs;
import com.telrivel.common.ui.terms.TermsFragmentAbs_MembersInjector;
import com.telrivel.common.ui.terms.TermsPresenter_Factory;

/** The terms of use. */
public class TermsFragment extends TermsFragmentAbs {

    @Override
    public void injectPresenter() {
        TermsFragmentAbs_MembersInjector.injectMPresenter(this,
                TermsPresenter_Factory.newInstance(GardeTecApplication.getInstance().getCommonApi()));
    }
}
