/*
 * Wires the shared provider screen to this app. injectPresenter builds one DialogManager from the
 * hosting BaseActivity and hands it to both the fragment and a PermissionRequestUtils, which also
 * takes the activity's RxPermissions and the app prefs. It then injects a presenter built from the
 * app's user DAO and common API. The other overrides tell the shared base which app fragment
 * classes to open for searching and inviting, and which string resources to show for a deletion
 * and for a pending invite. injectPresenter casts requireActivity, so it needs a BaseActivity host
 * that is already attached.
 */
package com.gardetec.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.ui.activity.BaseActivity;
import com.telrivel.common.ui.doctor.DoctorFragmentAbs;
import com.telrivel.common.ui.doctor.DoctorFragmentAbs_MembersInjector;
import com.telrivel.common.ui.doctor.DoctorPresenter_Factory;
import com.telrivel.common.ui.intivedoctor.InviteDoctorFragmentAbs;
import com.telrivel.common.ui.searchdoctor.SearchDoctorFragmentAbs;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.PermissionRequestUtils;

/** The provider tab: my provider or my pending invite; call, portal, change, edit, remove. */
public class DoctorFragment extends DoctorFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        BaseActivity activity = (BaseActivity) requireActivity();
        DialogManager dialogManager = new DialogManager(activity);
        // The same DialogManager instance goes to the fragment here and to the permission helper
        // below, so both show dialogs through one object.
        DoctorFragmentAbs_MembersInjector.injectMDialogManager(this, dialogManager);
        DoctorFragmentAbs_MembersInjector.injectMPermissions(this,
                new PermissionRequestUtils(activity, activity.getRxPermissions(), app.getPrefs(), dialogManager));
        DoctorFragmentAbs_MembersInjector.injectMPresenter(this,
                DoctorPresenter_Factory.newInstance(app.getUserDao(), app.getCommonApi()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first so the base finishes its own view setup before this listener is
        // attached; setOnClickListener replaces any listener already on that view.
        super.onViewCreated(view, savedInstanceState);
        // The presenter opens a pending invite for editing (and ignores the tap otherwise).
        view.findViewById(R.id.tv_doctor_name).setOnClickListener(v -> mPresenter.onEditDoctorClicked());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<SearchDoctorFragmentAbs> getSearchDoctorFragmentClass() {
        // Java generics are invariant, so Class<SearchDoctorFragment> cannot be returned as
        // Class<SearchDoctorFragmentAbs> directly; the raw cast bridges that and the warning is
        // suppressed.
        return (Class) SearchDoctorFragment.class;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<InviteDoctorFragmentAbs> getInviteDoctorFragmentClass() {
        return (Class) InviteDoctorFragment.class;
    }

    @Override
    public int getDeleteDoctorMessageResId() {
        return R.string.doctor_delete_message;
    }

    @Override
    public int getPendingProviderMessage() {
        return R.string.doctor_pending_invite_message;
    }
}
