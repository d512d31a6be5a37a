package com.gardetec.ui.fragment;

import androidx.fragment.app.Fragment;

import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.addmedications.AddMedicationsFragmentAbs;
import com.telrivel.common.ui.entermedications.EnterMedicationsFragmentAbs;
import com.telrivel.common.ui.entermedications.EnterMedicationsFragmentAbs_MembersInjector;
import com.telrivel.common.ui.entermedications.EnterMedicationsPresenter_Factory;
import com.telrivel.common.ui.insights.InsightsNewFragmentAbs;

/**
 * The medications taken during a headache (count and efficiency of each of my medications), the
 * library's screen inside {@link TabMedicationFragment}; the batch is stored for the headache.
 */
public class EnterMedicationsFragment extends EnterMedicationsFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        EnterMedicationsFragmentAbs_MembersInjector.injectMPresenter(this,
                EnterMedicationsPresenter_Factory.newInstance(app.getUserDao(), app.getCommonApi()));
    }

    @Override
    public int getMedsTitle() {
        return R.string.medications_taken_title;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Class<AddMedicationsFragmentAbs> getAddMedicationFragmentClass() {
        // The app's add-medication screen comes with the medications issue.
        return (Class) AddMedicationsFragmentAbs.class;
    }

    @Override
    public Class<InsightsNewFragmentAbs> getInsightsFragmentClass() {
        return null;
    }

    /** Sent: the headache's entry goes on from the tab screen that holds this one. */
    @Override
    public void showNextScreen() {
        Fragment parent = getParentFragment();
        if (parent instanceof TabMedicationFragment) ((TabMedicationFragment) parent).onMedicationsSent();
    }
}
