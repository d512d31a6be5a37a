package com.telrivel.common.utils;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Screen navigation inside one container, kept on the FragmentManager's back stack so that Back
 * and popBackStack work. The first (root) fragment is not a back stack entry; every push above it
 * is one, named after the fragment's class.
 */
public class FragmentBackStack {

    private FragmentManager mFragmentManager;
    @IdRes
    private final int mContainerId;

    public FragmentBackStack(FragmentManager fragmentManager, @IdRes int containerId) {
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
    }

    /**
     * Shows the fragment above the current one. A null fragment is ignored.
     */
    public void push(@Nullable Fragment fragment) {
        if (fragment == null) return;
        String tag = fragment.getClass().getSimpleName();
        if (getTopFragment() == null) {
            mFragmentManager.beginTransaction().replace(mContainerId, fragment, tag).commitAllowingStateLoss();
        } else {
            mFragmentManager.beginTransaction().replace(mContainerId, fragment, tag)
                    .addToBackStack(tag).commitAllowingStateLoss();
        }
    }

    /**
     * Goes back one screen. False when already at the root.
     */
    public boolean pop() {
        if (mFragmentManager.getBackStackEntryCount() == 0) return false;
        mFragmentManager.popBackStack();
        return true;
    }

    /**
     * Drops every screen and shows the fragment as the new root.
     */
    public void replace(@Nullable Fragment fragment) {
        if (fragment == null) return;
        clear();
        mFragmentManager.beginTransaction()
                .replace(mContainerId, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Goes back to the root and shows the fragment above it, so Back returns to the root.
     */
    public void replaceWithReturnToRoot(@Nullable Fragment fragment) {
        if (fragment == null) return;
        clear();
        push(fragment);
    }

    /**
     * Pops every entry above the root.
     */
    public void clear() {
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            mFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Pops down to the last screen of this class; clears to the root when no entry has it.
     */
    public void returnTo(Class<?> fragmentClass) {
        String tag = fragmentClass.getSimpleName();
        if (mFragmentManager.findFragmentByTag(tag) == null) return;
        for (int i = mFragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (tag.equals(mFragmentManager.getBackStackEntryAt(i).getName())) {
                mFragmentManager.popBackStack(tag, 0);
                return;
            }
        }
        clear();
    }

    /**
     * The class name of the screen on top, or null when nothing is shown.
     */
    @Nullable
    public String peek() {
        Fragment top = getTopFragment();
        return top != null ? top.getClass().getSimpleName() : null;
    }

    @Nullable
    public Fragment getTopFragment() {
        return mFragmentManager.findFragmentById(mContainerId);
    }

    public List<Fragment> getFragments() {
        return mFragmentManager.getFragments();
    }

    public int getStackEntryCount() {
        return mFragmentManager.getBackStackEntryCount();
    }

    /**
     * A fragment without a view that outlives its activity's recreation and hands the back stack
     * to the new activity, bound to that activity's FragmentManager.
     */
    public static class Retainer extends Fragment {

        private FragmentBackStack mBackStack;

        public static Retainer newInstance() {
            return new Retainer();
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        public void retain(@Nullable FragmentBackStack backStack) {
            mBackStack = backStack;
        }

        @Nullable
        public FragmentBackStack restore(@NonNull FragmentManager fragmentManager) {
            if (mBackStack != null) {
                mBackStack.mFragmentManager = fragmentManager;
            }
            return mBackStack;
        }
    }
}
