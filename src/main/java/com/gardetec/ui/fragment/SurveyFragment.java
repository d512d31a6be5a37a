package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;

import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.home.HomeFragmentAbs;
import com.telrivel.common.ui.survey.SurveyFragmentAbs;
import com.telrivel.common.ui.survey.SurveyFragmentAbs_MembersInjector;
import com.telrivel.common.ui.survey.SurveyPresenter_Factory;
import com.telrivel.common.utils.DialogManager;

/** The quick survey a top pick opens. */
public class SurveyFragment extends SurveyFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        SurveyFragmentAbs_MembersInjector.injectMPresenter(this, SurveyPresenter_Factory.newInstance(
                app.getUserDao(), new DialogManager(requireActivity()), app.getCommonApi()));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<HomeFragmentAbs> getHomeFragmentClass() {
        return (Class) HomeFragment.class;
    }
}
