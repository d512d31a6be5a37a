/*
 * Fills three fields of a CommunityFragmentAbs: its CommunityPresenter, the shared-preference
 * helper and the DialogManager. The constructor and create keep one provider for each field.
 * injectMembers asks each provider once, in that order, and passes each result to the matching
 * static inject method, which writes the field directly.
 */
package com.telrivel.common.ui.community;

import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CommunityFragmentAbs_MembersInjector implements MembersInjector<CommunityFragmentAbs> {
    private final Provider<CommunityPresenter> mPresenterProvider;

    private final Provider<SharedPrefersUtils> prefsProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    public CommunityFragmentAbs_MembersInjector(Provider<CommunityPresenter> mPresenterProvider,
            Provider<SharedPrefersUtils> prefsProvider,
            Provider<DialogManager> dialogManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.prefsProvider = prefsProvider;
        this.dialogManagerProvider = dialogManagerProvider;
    }

    public static MembersInjector<CommunityFragmentAbs> create(
            Provider<CommunityPresenter> mPresenterProvider,
            Provider<SharedPrefersUtils> prefsProvider,
            Provider<DialogManager> dialogManagerProvider) {
        return new CommunityFragmentAbs_MembersInjector(mPresenterProvider, prefsProvider, dialogManagerProvider);
    }

    @Override
    public void injectMembers(CommunityFragmentAbs instance) {
        // The fields are set one after another with no rollback, so if a provider throws, the
        // earlier fields stay set and the later ones keep their previous values.
        injectMPresenter(instance, mPresenterProvider.get());
        injectPrefs(instance, prefsProvider.get());
        injectDialogManager(instance, dialogManagerProvider.get());
    }

    public static void injectMPresenter(CommunityFragmentAbs instance, CommunityPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    /**
     * Each static setter can be called alone, for example to replace only the preferences helper
     * on an existing fragment.
     */
    public static void injectPrefs(CommunityFragmentAbs instance, SharedPrefersUtils prefs) {
        instance.prefs = prefs;
    }

    public static void injectDialogManager(CommunityFragmentAbs instance,
            DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }
}
