/*
 * Plugs this app's objects into the shared inspiration-message list. injectPresenter builds a
 * permission helper and hands preferences and a presenter to the fragment by hand. The two
 * overrides tell the base class which single-message fragment to open and which FileProvider
 * authority to use.
 */
package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;

import com.gardetec.app.GardeTecApplication;
import com.gardetec.ui.activity.BaseActivity;
import com.telrivel.common.ui.inspiration.InspirationFragmentAbs;
import com.telrivel.common.ui.inspiration.InspirationMessagesFragmentAbs;
import com.telrivel.common.ui.inspiration.InspirationMessagesFragmentAbs_MembersInjector;
import com.telrivel.common.ui.inspiration.InspirationMessagesPresenter_Factory;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.PermissionRequestUtils;

/** The list of inspiration messages. */
public class InspirationMessagesFragment extends InspirationMessagesFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        // Throws ClassCastException unless the host is a BaseActivity, which supplies the
        // RxPermissions instance. requireActivity also throws if the fragment is not attached.
        BaseActivity activity = (BaseActivity) requireActivity();
        PermissionRequestUtils permissionUtils = new PermissionRequestUtils(activity,
                activity.getRxPermissions(), app.getPrefs(), new DialogManager(activity));
        InspirationMessagesFragmentAbs_MembersInjector.injectPrefs(this, app.getPrefs());
        InspirationMessagesFragmentAbs_MembersInjector.injectMPresenter(this,
                InspirationMessagesPresenter_Factory.newInstance(app, app.getPrefs(), app.getCommonApi(), permissionUtils));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<InspirationFragmentAbs> getInspirationFragmentClass() {
        // A raw cast is needed because Java generics do not treat Class<InspirationFragment> as a
        // Class<InspirationFragmentAbs>, even though the subclass relation holds. That is also why
        // the unchecked warning is suppressed.
        return (Class) InspirationFragment.class;
    }

    @NonNull
    @Override
    public String getFileProviderPath() {
        // The authority the app's FileProvider is declared under (see PermissionRequestUtils).
        return "com.gardetec.fileprovider";
    }
}
