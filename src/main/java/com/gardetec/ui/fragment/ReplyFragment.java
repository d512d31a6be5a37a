package com.gardetec.ui.fragment;

import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.reply.ReplyFragmentAbs;
import com.telrivel.common.ui.reply.ReplyPresenter;

/** A reply to a community post, with tags. */
public class ReplyFragment extends ReplyFragmentAbs {

    public static ReplyFragment newInstance(long postId) {
        return ReplyFragmentAbs.Companion.newInstance(ReplyFragment.class, postId);
    }

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        setMPresenter(new ReplyPresenter(app.getUserDao(), app.getCommonApi()));
    }
}
