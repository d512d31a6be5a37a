package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;

import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.login.LoginFragmentAbs;
import com.telrivel.common.ui.restorepassword.RestorePasswordFragmentAbs;
import com.telrivel.common.ui.restorepassword.RestorePasswordFragmentAbs_MembersInjector;
import com.telrivel.common.ui.restorepassword.RestorePasswordPresenter_Factory;

/** Sets a new password from the reset link's token, then returns to sign-in. */
public class RestorePasswordFragment extends RestorePasswordFragmentAbs {

    public static RestorePasswordFragment newInstance(String token) {
        return RestorePasswordFragmentAbs.Companion.newInstance(RestorePasswordFragment.class, token);
    }

    @Override
    public void injectPresenter() {
        RestorePasswordFragmentAbs_MembersInjector.injectMPresenter(this,
                RestorePasswordPresenter_Factory.newInstance(GardeTecApplication.getInstance().getCommonApi()));
    }

    @Override
    public int logoResId() {
        return R.drawable.ic_push_logo;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<LoginFragmentAbs> getLoginFragmentClass() {
        return (Class) LoginFragment.class;
    }
}
