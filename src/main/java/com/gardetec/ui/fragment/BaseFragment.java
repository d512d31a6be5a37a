package com.gardetec.ui.fragment;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.gardetec.ui.activity.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's own screens: its host activity, the subscriptions to drop with the view, the
 * loading overlay and short messages.
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity mActivity;

    protected CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onDestroyView() {
        mDisposable.clear();
        super.onDestroyView();
    }

    public void showLoading() {
        mActivity.showLoading();
    }

    public void hideLoading() {
        mActivity.hideLoading();
    }

    public void showToast(@StringRes int message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    public RxPermissions getRxPermissions() {
        return mActivity != null ? mActivity.getRxPermissions() : null;
    }
}
