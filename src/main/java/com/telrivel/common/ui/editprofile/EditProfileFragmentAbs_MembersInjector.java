/*
 * Fills the presenter and shared-preferences helper fields of an EditProfileFragmentAbs for
 * Dagger. injectMembers asks each stored provider for a value, presenter first, and writes it
 * through a static per-field setter. Those setters assign the fields directly and can also be
 * called on their own.
 */
package com.telrivel.common.ui.editprofile;

import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditProfileFragmentAbs_MembersInjector implements MembersInjector<EditProfileFragmentAbs> {
    private final Provider<EditProfilePresenter> mPresenterProvider;

    private final Provider<SharedPrefersUtils> mPrefsProvider;

    public EditProfileFragmentAbs_MembersInjector(Provider<EditProfilePresenter> mPresenterProvider,
            Provider<SharedPrefersUtils> mPrefsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mPrefsProvider = mPrefsProvider;
    }

    public static MembersInjector<EditProfileFragmentAbs> create(
            Provider<EditProfilePresenter> mPresenterProvider, Provider<SharedPrefersUtils> mPrefsProvider) {
        return new EditProfileFragmentAbs_MembersInjector(mPresenterProvider, mPrefsProvider);
    }

    @Override
    public void injectMembers(EditProfileFragmentAbs instance) {
        injectMPresenter(instance, mPresenterProvider.get());
        // The two assignments do not depend on each other, so the order only decides which
        // provider's get runs first.
        injectMPrefs(instance, mPrefsProvider.get());
    }

    public static void injectMPresenter(EditProfileFragmentAbs instance,
            EditProfilePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMPrefs(EditProfileFragmentAbs instance, SharedPrefersUtils mPrefs) {
        instance.mPrefs = mPrefs;
    }
}
