package com.gardetec.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.ui.activity.BaseActivity;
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
        // The app's own medications screen (AddMedicationFragment) is no AddMedicationsFragmentAbs:
        // onViewCreated points the button at it instead.
        return (Class) AddMedicationsFragmentAbs.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_add_new_medication).setOnClickListener(v -> {
            // The batch so far is kept, to be restored on return; a headache's medications are the
            // as-needed ones.
            getMPresenter().saveBatchState();
            ((BaseActivity) requireActivity()).getFragmentBackStack().push(AddMedicationFragment.newInstance(true, false));
        });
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
