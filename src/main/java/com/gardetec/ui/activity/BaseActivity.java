/*
 * Base for the app's activities. onCreate keeps the FragmentBackStack across recreation through a
 * headless Retainer fragment found by its class simple name, and asks the subclass for a fresh
 * stack through initFragmentBackStack when none can be restored. Between onStart and onStop the
 * activity listens on the default EventBus and toasts ErrorMessageEvent messages on the main
 * thread. push, pop and popUntil delegate to the stack, and the MRetainer, MTitle and MBackstack
 * accessors expose the same fields to AppActivity.
 */
package com.gardetec.ui.activity;

import android.os.Bundle;
import android.text.Spanned;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gardetec.model.CommunityPost;
import com.gardetec.model.Tag;
import com.gardetec.model.event.ErrorMessageEvent;
import com.gardetec.ui.fragment.BaseFragment;
import com.gardetec.utils.RoutProvider;
import com.gardetec.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telrivel.common.base.AppActivity;
import com.telrivel.common.utils.FragmentBackStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Host of the app's screens and of the library's ones, which see it as their {@link AppActivity}.
 */
public abstract class BaseActivity extends AppCompatActivity implements RoutProvider, AppActivity {
    protected FragmentBackStack mFragmentBackStack;
    protected FragmentBackStack.Retainer mRetainer;

    /**
     * Both collections are per-instance and returned by reference, so callers mutate them
     * directly; the TreeSet keeps tags in their natural order and drops any tag that compares
     * equal to one already held.
     */
    private List<CommunityPost> mCommunityPosts = new ArrayList<>();
    private Set<Tag> mTags = new TreeSet<>();
    private RxPermissions rxPermissions;
    private String mTitle;

    protected BaseActivity() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance

        initRetainBackStack();
    }

    private void initRetainBackStack() {
        // After recreation the retainer added by an earlier instance is still in the fragment
        // manager under this tag.
        mRetainer = (FragmentBackStack.Retainer) getSupportFragmentManager().findFragmentByTag(FragmentBackStack.Retainer.class.getSimpleName());

        if (mRetainer == null) {
            // The stack must exist before retain is called; retain works on the object directly,
            // so it does not wait for the asynchronous commit.
            initFragmentBackStack();
            mRetainer = FragmentBackStack.Retainer.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(mRetainer, FragmentBackStack.Retainer.class.getSimpleName())
                    .commit();
            mRetainer.retain(mFragmentBackStack);
        } else {
            // restore may yield null, in which case the subclass builds a new stack.
            mFragmentBackStack = mRetainer.restore(getSupportFragmentManager());
            if (mFragmentBackStack == null) {
                initFragmentBackStack();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Storing the stack at destroy lets the next instance's restore pick up its latest state.
        mRetainer.retain(mFragmentBackStack);
        super.onDestroy();
    }

    public abstract FragmentBackStack initFragmentBackStack();

    public abstract void setTitle(String title);

    @Override
    public abstract void setTitle(int title);

    public abstract void hideToolbar();

    public abstract void showToolbar();

    public abstract void showLoading();

    public abstract void hideLoading();

    @Override
    public void onStart() {
        super.onStart();
        // Events posted while the activity is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorMessageEvent(ErrorMessageEvent event) {
        Utils.toastError(this, event.message, false, true);
    }

    @Override
    public void push(BaseFragment fragment) {
        getFragmentBackStack().push(fragment);
    }

    @Override
    public void pop() {
        getFragmentBackStack().pop();
    }

    @Override
    public void popUntil(Class<? extends BaseFragment> fragmentClass) {
        // popUntil maps to returnTo on the stack.
        getFragmentBackStack().returnTo(fragmentClass);
    }

    public List<CommunityPost> getCommunityPosts() {
        return mCommunityPosts;
    }

    public FragmentBackStack getFragmentBackStack() {
        return mFragmentBackStack;
    }

    public RxPermissions getRxPermissions() {
        // Screens that the fragment manager restores in super.onCreate ask before onCreate sets it.
        if (rxPermissions == null) rxPermissions = new RxPermissions(this);
        return rxPermissions;
    }

    public Set<Tag> getTags() {
        return mTags;
    }

    @Override
    public FragmentBackStack.Retainer getMRetainer() {
        return mRetainer;
    }

    @Override
    public void setMRetainer(FragmentBackStack.Retainer retainer) {
        mRetainer = retainer;
    }

    @Override
    public String getMTitle() {
        return mTitle;
    }

    @Override
    public void setMTitle(String title) {
        mTitle = title;
    }

    @Override
    public FragmentBackStack getMBackstack() {
        return mFragmentBackStack;
    }

    @Override
    public void setMBackstack(FragmentBackStack backStack) {
        mFragmentBackStack = backStack;
    }

    @Override
    public void setRxPermissions(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }

    @Override
    public void setTitle(Spanned title) {
        // Flattening to String drops any span styling.
        setTitle(title.toString());
    }

    @Override
    public CharSequence getToolbarTitle() {
        // Falls back to the Activity title when no support action bar was set.
        return getSupportActionBar() != null ? getSupportActionBar().getTitle() : getTitle();
    }

    @Override
    public void toast(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
