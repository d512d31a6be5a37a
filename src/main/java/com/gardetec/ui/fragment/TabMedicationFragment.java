package com.gardetec.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardetec.R;
import com.gardetec.model.Headache;
import com.gardetec.utils.SharedPrefersUtils;
import com.gardetec.utils.Utils;

import org.joda.time.DateTime;

import java.util.ArrayList;

/**
 * Headache-entry step after the symptoms: the medications taken, entered in the library's
 * enter-medications screen for this headache. In the entry flow the mood step follows; opened
 * from the summary it returns there.
 */
public class TabMedicationFragment extends BaseFragment {

    private static final String HEADACHE_ARGS = "headache_args";
    private static final String ENTRY_FLOW_ARGS = "entry_flow_args";
    private static final String START_NOW_ARGS = "start_now_args";
    private static final String FROM_CALENDAR_ARGS = "from_calendar_args";

    private Headache mHeadache;
    private boolean isEntryFlow;
    private boolean isHeadacheStartedNow;
    private boolean isFromCalendar;
    private EnterMedicationsFragment mEnterMedications;

    public static TabMedicationFragment newInstance(Headache headache, boolean isEntryFlow, boolean isHeadacheStartedNow, boolean isFromCalendar) {
        TabMedicationFragment fragment = new TabMedicationFragment();
        Bundle args = new Bundle();
        args.putParcelable(HEADACHE_ARGS, headache);
        args.putBoolean(ENTRY_FLOW_ARGS, isEntryFlow);
        args.putBoolean(START_NOW_ARGS, isHeadacheStartedNow);
        args.putBoolean(FROM_CALENDAR_ARGS, isFromCalendar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHeadache = requireArguments().getParcelable(HEADACHE_ARGS);
        isEntryFlow = requireArguments().getBoolean(ENTRY_FLOW_ARGS);
        isHeadacheStartedNow = requireArguments().getBoolean(START_NOW_ARGS);
        isFromCalendar = requireArguments().getBoolean(FROM_CALENDAR_ARGS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_medication, container, false);
        view.findViewById(android.R.id.tabhost).setVisibility(View.GONE);
        view.findViewById(R.id.btn_back).setOnClickListener(v -> mActivity.getFragmentBackStack().pop());
        view.findViewById(R.id.btn_done).setOnClickListener(v -> mEnterMedications.getMPresenter().sendMedicationBatch());
        mEnterMedications = (EnterMedicationsFragment) getChildFragmentManager().findFragmentById(R.id.child_fragment);
        if (mEnterMedications == null) {
            mEnterMedications = EnterMedicationsFragment.Companion.newInstance(EnterMedicationsFragment.class, mHeadache.getId(),
                    Utils.getStringDateResponse(new DateTime(mHeadache.getStartTime())), true,
                    false, new ArrayList<>(), null);
            getChildFragmentManager().beginTransaction().replace(R.id.child_fragment, mEnterMedications).commit();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitle(R.string.medications_taken_title);
    }

    /** The batch is stored: on to the mood step, or back to the summary. */
    void onMedicationsSent() {
        SharedPrefersUtils.setAddMedicationTime(mActivity, DateTime.now().getMillis());
        if (isEntryFlow) {
            mActivity.getFragmentBackStack().push(MoodFragment.newInstance(null, mHeadache, false, isHeadacheStartedNow, false));
        } else {
            mActivity.getFragmentBackStack().pop();
        }
    }
}
