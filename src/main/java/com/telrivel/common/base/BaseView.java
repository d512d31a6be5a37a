package com.telrivel.common.base;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * What every screen offers its presenter: a progress indicator and short messages.
 */
public interface BaseView extends MvpView {

    void showProgress(boolean show);

    void toast(@StringRes int message);

    void toast(String message);
}
