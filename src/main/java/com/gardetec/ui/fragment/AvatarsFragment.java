package com.gardetec.ui.fragment;

import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.avatar.AvatarsFragmentAbs;
import com.telrivel.common.ui.avatar.AvatarsFragmentAbs_MembersInjector;
import com.telrivel.common.ui.avatar.AvatarsPresenter_Factory;

/** The default avatars for the user's gender; the chosen one goes back to edit profile. */
public class AvatarsFragment extends AvatarsFragmentAbs {

    @Override
    public void injectPresenter() {
        AvatarsFragmentAbs_MembersInjector.injectMPresenter(this,
                AvatarsPresenter_Factory.newInstance(GardeTecApplication.getInstance().getCommonApi()));
    }
}
