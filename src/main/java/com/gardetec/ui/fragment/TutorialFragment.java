package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;

import com.gardetec.BuildConfig;
import com.gardetec.R;
import com.gardetec.model.Tutorial;
import com.gardetec.ui.activity.HomeActivity;
import com.telrivel.common.ui.tutorial.TutorialFragmentAbs;
import com.telrivel.common.ui.tutorial.TutorialFragmentAbs_MembersInjector;
import com.telrivel.common.ui.tutorial.TutorialPresenter;

import java.util.Arrays;
import java.util.List;

/** The pages of one tutorial; the full one is all of them, ending on the web dashboard. */
public class TutorialFragment extends TutorialFragmentAbs {

    /** The app's tutorial values are the library's (FULL 0 ... WEB 4; HEADACHE is its SYMPTOM). */
    public static TutorialFragment newInstance(Tutorial tutorial) {
        return TutorialFragmentAbs.Companion.newInstance(TutorialFragment.class,
                com.telrivel.common.model.Tutorial.Companion.getTutorial(tutorial.getValue()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The library hides the bottom menu for its own shell only; the chooser shows it again as
        // its view goes, so it is hidden here once this screen is up.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showBottomMenu(false);
        }
    }

    @Override
    public void injectPresenter() {
        TutorialFragmentAbs_MembersInjector.injectMPresenter(this, new TutorialPresenter());
    }

    @NonNull
    @Override
    public List<Integer> getHomeTutorial() {
        return Arrays.asList(R.drawable.tutorial_home_1, R.drawable.tutorial_home_2);
    }

    @NonNull
    @Override
    public List<Integer> getTrackerTutorial() {
        return Arrays.asList(R.drawable.tutorial_headache_1, R.drawable.tutorial_headache_2);
    }

    @NonNull
    @Override
    public List<Integer> getReportsTutorial() {
        return Arrays.asList(R.drawable.tutorial_reports_1, R.drawable.tutorial_reports_2);
    }

    @NonNull
    @Override
    public List<Integer> getWebDashboardTutorial() {
        return Arrays.asList(R.drawable.tutorial_web_1);
    }

    @Override
    public int getHomeTutorialTitle() {
        return R.string.home_tutorial_title;
    }

    @Override
    public int getTrackerTutorialTitle() {
        return R.string.headache_tutorial_title;
    }

    @Override
    public int getReportsTutorialTitle() {
        return R.string.reports_tutorial_title;
    }

    @Override
    public int getDashboardTitle() {
        return R.string.dashboard_tutorial_title;
    }

    @Override
    public int getFullTutorialTitle() {
        return R.string.tutorial;
    }

    @NonNull
    @Override
    public String getDashboardUrl() {
        return BuildConfig.DASBOARD;
    }
}
