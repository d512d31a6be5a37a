/*
 * Customizes the shared sign-in screen for this app. injectPresenter creates one DialogManager and
 * injects that same instance into both the fragment and the presenter, so both show dialogs
 * through one object tied to the current activity. The class-returning overrides send
 * registration, password reset and the post-login shell to this app's screens. The tutorial class
 * is null, and the logo is a drawable id.
 */
package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.ui.activity.HomeActivity;
import com.telrivel.common.ui.choosetutorial.ChooseTutorialFragmentAbs;
import com.telrivel.common.ui.login.LoginFragmentAbs;
import com.telrivel.common.ui.login.LoginFragmentAbs_MembersInjector;
import com.telrivel.common.ui.login.LoginPresenter_Factory;
import com.telrivel.common.ui.main.MainActivityAbs;
import com.telrivel.common.ui.registration.RegistrationFragmentAbs;
import com.telrivel.common.ui.resetpassword.ResetPasswordFragmentAbs;
import com.telrivel.common.utils.DialogManager;

/** The app's sign-in screen: the library's, with the app's screens and logo. */
public class LoginFragment extends LoginFragmentAbs {

    /**
     * Takes no arguments and sets no Bundle; the fragment needs no arguments.
     */
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        // Tied to the activity at injection time, so a new one is built on every injectPresenter
        // call.
        DialogManager dialogManager = new DialogManager(requireActivity());
        LoginFragmentAbs_MembersInjector.injectMDialogManager(this, dialogManager);
        LoginFragmentAbs_MembersInjector.injectMPresenter(this,
                LoginPresenter_Factory.newInstance(app.getUserDao(), app.getPrefs(), app.getCommonApi(), dialogManager));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<RegistrationFragmentAbs> getRegistrationClass() {
        // The raw casts in these overrides bridge Class<Subtype> to Class<BaseType>, which Java
        // generics reject without an unchecked conversion.
        return (Class) RegistrationFragment.class;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<ResetPasswordFragmentAbs> getResetPasswordClass() {
        return (Class) ResetPasswordFragment.class;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<MainActivityAbs> getMainActivityClass() {
        // Only used to build the Intent: the app's main shell is HomeActivity, a BaseActivity.
        return (Class) HomeActivity.class;
    }

    @Nullable
    @Override
    public Class<ChooseTutorialFragmentAbs> getChooseTutorialClass() {
        // The app's tutorial chooser is its own ChooseTutorialFragment, opened from the drawer.
        return null;
    }

    @Override
    public int logoResId() {
        // A drawable resource id, not a loaded image.
        return R.drawable.ic_push_logo;
    }
}
