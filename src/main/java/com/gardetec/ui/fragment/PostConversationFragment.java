/*
 * Wires the shared new-conversation screen. injectPresenter gives the fragment preferences
 * directly. It also gives it a presenter built from the user DAO, the API client and a permission
 * helper tied to the host BaseActivity's RxPermissions. The overrides supply the community
 * fragment class the base type expects and the FileProvider authority.
 */
package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;

import com.gardetec.app.GardeTecApplication;
import com.gardetec.ui.activity.BaseActivity;
import com.telrivel.common.ui.community.CommunityFragmentAbs;
import com.telrivel.common.ui.postconversation.PostConversationFragmentAbs;
import com.telrivel.common.ui.postconversation.PostConversationFragmentAbs_MembersInjector;
import com.telrivel.common.ui.postconversation.PostConversationPresenter_Factory;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.PermissionRequestUtils;

/** Starts a community conversation: title, text, tags and a photo. */
public class PostConversationFragment extends PostConversationFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        // Throws ClassCastException unless the host is a BaseActivity, which supplies the
        // RxPermissions instance.
        BaseActivity activity = (BaseActivity) requireActivity();
        // This DialogManager is created just for the helper; the presenter does not receive one
        // directly.
        PermissionRequestUtils permissionUtils = new PermissionRequestUtils(activity,
                activity.getRxPermissions(), app.getPrefs(), new DialogManager(activity));
        PostConversationFragmentAbs_MembersInjector.injectMPrefs(this, app.getPrefs());
        // The presenter gets the helper, not the RxPermissions instance itself.
        PostConversationFragmentAbs_MembersInjector.injectMPresenter(this,
                PostConversationPresenter_Factory.newInstance(app.getUserDao(), permissionUtils, app.getCommonApi()));
    }

    @NonNull
    @Override
    public Class<? extends CommunityFragmentAbs> getCommunityFragmentClass() {
        // Not opened by this screen: a posted conversation returns to the app's CommunityFragment.
        return CommunityFragmentAbs.class;
    }

    @NonNull
    @Override
    public String getFileProviderPath() {
        // The authority the app's FileProvider is declared under (see PermissionRequestUtils).
        return "com.gardetec.fileprovider";
    }
}
