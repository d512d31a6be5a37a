/*
 * Wires the shared profile-editing screen to this app. injectPresenter builds one DialogManager
 * and a PermissionRequestUtils around the hosting BaseActivity. It then injects the app prefs and
 * a presenter that receives the user DAO, those two helpers, the common API and the activity
 * itself. The remaining overrides fix choices the base leaves open: the email checkbox is always
 * visible, the app name comes from resources, avatars open in the app's AvatarsFragment, and files
 * use ProfileFragment.FILE_PROVIDER.
 */
package com.gardetec.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.ui.activity.BaseActivity;
import com.telrivel.common.ui.avatar.AvatarsFragmentAbs;
import com.telrivel.common.ui.editprofile.EditProfileFragmentAbs;
import com.telrivel.common.ui.editprofile.EditProfileFragmentAbs_MembersInjector;
import com.telrivel.common.ui.editprofile.EditProfilePresenter_Factory;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.PermissionRequestUtils;

/** Edit my details, photo and avatar; delete my account or cancel its deletion. */
public class EditProfileFragment extends EditProfileFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        // The cast needs a BaseActivity host; any other activity type throws ClassCastException
        // before anything is injected.
        BaseActivity activity = (BaseActivity) requireActivity();
        DialogManager dialogManager = new DialogManager(activity);
        PermissionRequestUtils permissionUtils = new PermissionRequestUtils(activity,
                activity.getRxPermissions(), app.getPrefs(), dialogManager);
        EditProfileFragmentAbs_MembersInjector.injectMPrefs(this, app.getPrefs());
        EditProfileFragmentAbs_MembersInjector.injectMPresenter(this, EditProfilePresenter_Factory.newInstance(
                app.getUserDao(), dialogManager, permissionUtils, app.getCommonApi(), activity));
    }

    @Override
    public int getMCheckboxEmailVisibility() {
        return View.VISIBLE;
    }

    @NonNull
    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<AvatarsFragmentAbs> getAvatarsFragmentClass() {
        // The raw cast lets the app's subclass stand in for Class<AvatarsFragmentAbs>, which
        // invariant generics would otherwise reject.
        return (Class) AvatarsFragment.class;
    }

    @NonNull
    @Override
    public String getFileProviderPath() {
        return ProfileFragment.FILE_PROVIDER;
    }
}
