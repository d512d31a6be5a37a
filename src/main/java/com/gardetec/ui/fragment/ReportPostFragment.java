package com.gardetec.ui.fragment;

import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.network.repository.CommunityRepositoryIml_Factory;
import com.telrivel.common.ui.reportpost.ReportPostFragmentAbs;
import com.telrivel.common.ui.reportpost.ReportPostPresenter;
import com.telrivel.common.utils.DialogManager;

/** Reports a community post with a message. */
public class ReportPostFragment extends ReportPostFragmentAbs {

    public static ReportPostFragment newInstance(long postId) {
        return ReportPostFragmentAbs.Companion.newInstance(ReportPostFragment.class, postId);
    }

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        setDialogManager(new DialogManager(requireActivity()));
        setReportPostPresenter(new ReportPostPresenter(
                CommunityRepositoryIml_Factory.newInstance(app.getPrefs(), app.getUserDao(), app.getCommonApi())));
    }
}
