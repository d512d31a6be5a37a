/*
 * Adapts the shared profile tab to this app. injectPresenter wires the presenter to the host
 * BaseActivity and its RxPermissions, a DialogManager shared with a permission helper, the user
 * DAO, preferences and the API client. The class overrides name the app's edit-profile,
 * change-password and main-activity classes. onViewCreated then swaps the add-medication button's
 * click handler for one that pushes the app's own medication screen. The authority comes from the
 * FILE_PROVIDER constant.
 */
package com.gardetec.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.ui.activity.BaseActivity;
import com.gardetec.ui.activity.HomeActivity;
import com.telrivel.common.ui.addmedications.AddMedicationsFragmentAbs;
import com.telrivel.common.ui.changepassword.ChangePasswordFragmentAbs;
import com.telrivel.common.ui.community.CommunityFragmentAbs;
import com.telrivel.common.ui.editprofile.EditProfileFragmentAbs;
import com.telrivel.common.ui.main.MainActivityAbs;
import com.telrivel.common.ui.profile.ProfileFragmentAbs;
import com.telrivel.common.ui.profile.ProfileFragmentAbs_MembersInjector;
import com.telrivel.common.ui.profile.ProfilePresenter_Factory;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.PermissionRequestUtils;

/** The profile tab: name, avatar and photo, dates, daily notification, medications, provider. */
public class ProfileFragment extends ProfileFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        // Throws ClassCastException unless hosted by a BaseActivity. Its RxPermissions goes both
        // to the helper and directly to the presenter.
        BaseActivity activity = (BaseActivity) requireActivity();
        // One instance serves both the permission helper and the presenter.
        DialogManager dialogManager = new DialogManager(activity);
        PermissionRequestUtils permissionUtils = new PermissionRequestUtils(activity,
                activity.getRxPermissions(), app.getPrefs(), dialogManager);
        ProfileFragmentAbs_MembersInjector.injectMPrefs(this, app.getPrefs());
        ProfileFragmentAbs_MembersInjector.injectMPresenter(this, ProfilePresenter_Factory.newInstance(activity,
                app.getUserDao(), app.getPrefs(), dialogManager, activity.getRxPermissions(), permissionUtils,
                app.getCommonApi()));
    }

    @NonNull
    @Override
    public Class<? extends EditProfileFragmentAbs> getEditProfileFragmentClass() {
        return EditProfileFragment.class;
    }

    @NonNull
    @Override
    public Class<? extends AddMedicationsFragmentAbs> getAddMedicationsFragmentClass() {
        // The app's own medications screen (AddMedicationFragment) is no AddMedicationsFragmentAbs:
        // onViewCreated points the button at it instead.
        return AddMedicationsFragmentAbs.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first, so any listener it set on the button is replaced by the one set here.
        super.onViewCreated(view, savedInstanceState);
        // The activity is looked up at click time, not captured. AddMedicationFragment receives
        // !isOpeningFromHome() as its first flag and true as its second.
        view.findViewById(R.id.btn_add_medication).setOnClickListener(v -> ((BaseActivity) requireActivity())
                .getFragmentBackStack().push(AddMedicationFragment.newInstance(!isOpeningFromHome(), true)));
    }

    @NonNull
    @Override
    public Class<? extends ChangePasswordFragmentAbs> getChangePasswordFragmentClass() {
        return ChangePasswordFragment.class;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends MainActivityAbs> getMainActivityClass() {
        // Only used to build the Intent: the app's main shell is HomeActivity, a BaseActivity.
        return (Class) HomeActivity.class;
    }

    @NonNull
    @Override
    public Class<? extends CommunityFragmentAbs> getCommunityFragmentClass() {
        // Not opened by this screen.
        return CommunityFragmentAbs.class;
    }

    @NonNull
    @Override
    public String getDailyNotificationLabel() {
        // getString requires an attached context and throws IllegalStateException once the
        // fragment is detached.
        return getString(R.string.daily_notification_label);
    }

    @Override
    public int getPendingProviderMessage() {
        // A string resource id, not the text.
        return R.string.pending_provider_message;
    }

    @Override
    public String getFileProviderPath() {
        // Returns the constant below, so it is never null even without @NonNull here.
        return FILE_PROVIDER;
    }

    /** The authority the app's FileProvider is declared under, for photos taken by the camera. */
    static final String FILE_PROVIDER = "com.gardetec.fileprovider";
}
