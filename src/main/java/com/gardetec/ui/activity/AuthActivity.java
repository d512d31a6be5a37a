/*
 * Hosts the sign-in flow. On a fresh start, onCreate picks the first fragment: a launch URI
 * containing "reset-password?token=" opens RestorePasswordFragment with the token taken from the
 * URI, and any other case shows LoginFragment. The toolbar and loading hooks that BaseActivity
 * declares act on the views bound here, and Back first dismisses a visible progress overlay.
 */
package com.gardetec.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardetec.R;
import com.gardetec.ui.fragment.LoginFragment;
import com.gardetec.ui.fragment.RestorePasswordFragment;
import com.telrivel.common.utils.FragmentBackStack;

import timber.log.Timber;

public class AuthActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.frame_progress)
    FrameLayout mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        // After recreation, BaseActivity has already restored the back stack with its fragments,
        // so returning here keeps them from being replaced by a new first screen.
        if (savedInstanceState != null) {
            return;
        }

        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null && data.toString().contains("reset-password?token=")) {

                // Log only the path so the reset token is kept out of the logs
                Timber.d("Deep data %s", data.getPath());

                String token = parseToken(data.toString());
                // A URI that matched the marker but yields no token still falls back to the login
                // screen.
                if (token != null && !token.isEmpty()) {
                    RestorePasswordFragment restorePasswordFragment = RestorePasswordFragment.newInstance(token);
                    mFragmentBackStack.replace(restorePasswordFragment);
                } else {
                    mFragmentBackStack.replace(LoginFragment.newInstance());
                }
            } else {
                mFragmentBackStack.replace(LoginFragment.newInstance());
            }
        } else {
            mFragmentBackStack.replace(LoginFragment.newInstance());
        }
    }

    private String parseToken(String data) {
        String result = null;
        if (data != null && !data.isEmpty()) {
            String[] dataArr = data.split("=");
            if (dataArr.length == 2) {
                result = dataArr[1];
            }
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public FragmentBackStack initFragmentBackStack() {
        // BaseActivity.onCreate calls this before setContentView here and ignores the return
        // value, so the field must be assigned; only the container id is stored, not a view
        // lookup.
        mFragmentBackStack = new FragmentBackStack(getSupportFragmentManager(), R.id.fragmentContainer);
        return mFragmentBackStack;
    }

    @Override
    public void setTitle(String toolbarTitle) {
        if (mToolbar != null) {
            mToolbar.setTitle(toolbarTitle);
        }
    }

    @Override
    public void setTitle(int toolbarTitle) {
        if (mToolbar != null) {
            mToolbar.setTitle(toolbarTitle);
        }
    }

    @Override
    public void hideToolbar() {
        if (mToolbar != null) {
            mToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToolbar() {
        if (mToolbar != null) {
            mToolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        if (mProgress != null) {
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back while the overlay is visible only hides it and leaves this screen in place;
        // mProgress is assumed bound, since onCreate binds it.
        if (mProgress.getVisibility() == View.VISIBLE) {
            hideLoading();
        } else {
            super.onBackPressed();
        }
    }
}
