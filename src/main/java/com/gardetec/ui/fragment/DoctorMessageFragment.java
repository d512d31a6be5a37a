/*
 * Wires the shared provider-messages screen: injectPresenter gives it a presenter built from the
 * app's user DAO, the common API and a new empty ArrayList.
 */
package com.gardetec.ui.fragment;

import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.doctormessage.DoctorMessageFragmentAbs;
import com.telrivel.common.ui.doctormessage.DoctorMessageFragmentAbs_MembersInjector;
import com.telrivel.common.ui.doctormessage.DoctorMessagePresenter_Factory;

import java.util.ArrayList;

/** Messages from my provider: thank one, answer a question. */
public class DoctorMessageFragment extends DoctorMessageFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        // The list is created fresh on each injection, so it is never shared with another fragment
        // instance.
        DoctorMessageFragmentAbs_MembersInjector.injectMPresenter(this,
                DoctorMessagePresenter_Factory.newInstance(app.getUserDao(), app.getCommonApi(), new ArrayList<>()));
    }
}
