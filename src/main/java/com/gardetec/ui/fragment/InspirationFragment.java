/*
 * Gives the shared inspiration screen its presenter, built from the application's common API
 * client; the inherited base class holds all the display logic.
 */
package com.gardetec.ui.fragment;

import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.inspiration.InspirationFragmentAbs;
import com.telrivel.common.ui.inspiration.InspirationFragmentAbs_MembersInjector;
import com.telrivel.common.ui.inspiration.InspirationPresenter_Factory;

/** One inspiration message. */
public class InspirationFragment extends InspirationFragmentAbs {

    @Override
    public void injectPresenter() {
        // Each call builds a new presenter and sets it into the inherited field through the member
        // injector.
        InspirationFragmentAbs_MembersInjector.injectMPresenter(this,
                InspirationPresenter_Factory.newInstance(GardeTecApplication.getInstance().getCommonApi()));
    }
}
