package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;

import com.gardetec.BuildConfig;
import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.resetpassword.ResetPasswordFragmentAbs;
import com.telrivel.common.ui.resetpassword.ResetPasswordFragmentAbs_MembersInjector;
import com.telrivel.common.ui.resetpassword.ResetPasswordPresenter_Factory;

/** Asks the server to e-mail a password-reset link. */
public class ResetPasswordFragment extends ResetPasswordFragmentAbs {

    @Override
    public void injectPresenter() {
        ResetPasswordFragmentAbs_MembersInjector.injectMPresenter(this,
                ResetPasswordPresenter_Factory.newInstance(GardeTecApplication.getInstance().getCommonApi()));
    }

    @Override
    public int logoResId() {
        return R.drawable.ic_push_logo;
    }

    @NonNull
    @Override
    public String appVersion() {
        // The same form as the app-version header RestClient sends.
        return String.format("android-%s", BuildConfig.VERSION_NAME);
    }
}
