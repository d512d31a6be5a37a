package com.gardetec.ui.fragment;

import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.changepassword.ChangePasswordFragmentAbs;
import com.telrivel.common.ui.changepassword.ChangePasswordFragmentAbs_MembersInjector;
import com.telrivel.common.ui.changepassword.ChangePasswordPresenter_Factory;
import com.telrivel.common.utils.DialogManager;

/** Sets a new password, opened from the profile. */
public class ChangePasswordFragment extends ChangePasswordFragmentAbs {

    @Override
    public void injectPresenter() {
        ChangePasswordFragmentAbs_MembersInjector.injectMPresenter(this, ChangePasswordPresenter_Factory.newInstance(
                new DialogManager(requireActivity()), GardeTecApplication.getInstance().getCommonApi()));
    }
}
