/*
 * Shows a menu of tutorial topics and opens the chosen one. Each topic button pushes a
 * TutorialFragment for the matching Tutorial value onto the host activity's fragment back stack,
 * and the close icon pops this screen. onCreateView binds the click handlers through ButterKnife
 * and hides the host's bottom menu when the host is a HomeActivity. onDestroyView restores that
 * menu and releases the binding, so the two methods must stay paired.
 */
package com.gardetec.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardetec.R;
import com.gardetec.model.Tutorial;
import com.gardetec.ui.activity.HomeActivity;

public class ChooseTutorialFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView, so each created view gets its own
     * binding.
     */
    private Unbinder unbinder;

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume rather than once, so the title is applied again whenever this
        // fragment becomes active.
        mActivity.setTitle(R.string.tutorial);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_tutorial, container, false);
        // Binding must follow inflation, because the click handlers attach to views looked up in
        // this layout.
        unbinder = ButterKnife.bind(this, view);
        // Only a HomeActivity host has a bottom menu to hide; other hosts are left as they are.
        if (mActivity instanceof HomeActivity) {
            ((HomeActivity) mActivity).showBottomMenu(false);
        }
        return view;
    }

    @OnClick(R.id.btn_full_tutorial)
    void onFullTutorialClicked() {
        showTutorial(Tutorial.FULL);
    }

    @OnClick(R.id.btn_home_tutorial)
    void onHomeTutorialClicked() {
        showTutorial(Tutorial.HOME);
    }

    @OnClick(R.id.btn_headache_tutorial)
    void onHeadacheTutorialClicked() {
        showTutorial(Tutorial.HEADACHE);
    }

    @OnClick(R.id.btn_reports_tutorial)
    void onReportsTutorialClicked() {
        showTutorial(Tutorial.REPORTS);
    }

    @OnClick(R.id.btn_web_dashboard)
    void onWebDashboardClicked() {
        showTutorial(Tutorial.WEB);
    }

    @OnClick(R.id.iv_close)
    public void onCloseClick() {
        mActivity.getFragmentBackStack().pop();
    }

    /**
     * Pushing rather than replacing keeps this menu beneath the tutorial on the back stack.
     */
    private void showTutorial(Tutorial tutorial) {
        mActivity.getFragmentBackStack().push(TutorialFragment.newInstance(tutorial));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mActivity instanceof HomeActivity) {
            ((HomeActivity) mActivity).showBottomMenu(true);
        }
        // Unbinding twice throws IllegalStateException, so this must run once per bind done in
        // onCreateView.
        unbinder.unbind();
    }

    public static ChooseTutorialFragment newInstance() {
        return new ChooseTutorialFragment();
    }
}
