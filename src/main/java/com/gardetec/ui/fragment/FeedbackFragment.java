/*
 * Wires the shared feedback screen: injectPresenter gives the fragment a DialogManager bound to
 * the hosting activity, plus a presenter built from the app's user DAO and common API.
 */
package com.gardetec.ui.fragment;

import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.feedback.FeedbackFragmentAbs;
import com.telrivel.common.ui.feedback.FeedbackFragmentAbs_MembersInjector;
import com.telrivel.common.ui.feedback.FeedbackPresenter_Factory;
import com.telrivel.common.utils.DialogManager;

/** Help: sends feedback to the team. */
public class FeedbackFragment extends FeedbackFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // runs only on an attached fragment.
        FeedbackFragmentAbs_MembersInjector.injectDialogManager(this, new DialogManager(requireActivity()));
        FeedbackFragmentAbs_MembersInjector.injectMPresenter(this,
                FeedbackPresenter_Factory.newInstance(app.getUserDao(), app.getCommonApi()));
    }
}
