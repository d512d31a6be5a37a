/*
 * Turns a NoteEditModule plus four providers into a Dagger Factory for NoteEditPresenter. The
 * constructor or create stores them, and each get() resolves the providers and routes the values
 * through the static providesNoteEditPresenter helper. That helper calls the module method and
 * rejects a null result. Nothing is cached here, so every get() asks each provider again and calls
 * the module again.
 */
package com.telrivel.common.di.noteedit;

import com.telrivel.common.network.CommonApi;
import com.telrivel.common.ui.noteedit.NoteEditPresenter;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.objectbox.BoxStore;

/**
 * Builds a NoteEditPresenter by passing four resolved dependencies to
 * NoteEditModule.providesNoteEditPresenter.
 */
public final class NoteEditModule_ProvidesNoteEditPresenterFactory implements Factory<NoteEditPresenter> {
  /**
   * Module instance whose providesNoteEditPresenter method builds the presenter; it is stored as
   * given and not checked here.
   */
  private final NoteEditModule module;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public NoteEditModule_ProvidesNoteEditPresenterFactory(NoteEditModule module,
      Provider<BoxStore> boxStoreProvider, Provider<SharedPrefersUtils> prefsProvider,
      Provider<CommonApi> apiProvider, Provider<DialogManager> dialogManagerProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Providers are resolved left to right, as Java evaluates arguments: store, prefs, api, then
   * dialog manager, all before the module is called.
   */
  @Override
  public NoteEditPresenter get() {
    return providesNoteEditPresenter(
        module, boxStoreProvider.get(), prefsProvider.get(), apiProvider.get(), dialogManagerProvider.get());
  }

  public static NoteEditModule_ProvidesNoteEditPresenterFactory create(NoteEditModule module,
      Provider<BoxStore> boxStoreProvider, Provider<SharedPrefersUtils> prefsProvider,
      Provider<CommonApi> apiProvider, Provider<DialogManager> dialogManagerProvider) {
    return new NoteEditModule_ProvidesNoteEditPresenterFactory(
        module, boxStoreProvider, prefsProvider, apiProvider, dialogManagerProvider);
  }

  /**
   * Static so callers already holding the four values can build a presenter without a factory
   * instance; a null from the module becomes a NullPointerException.
   */
  public static NoteEditPresenter providesNoteEditPresenter(NoteEditModule instance,
      BoxStore boxStore, SharedPrefersUtils prefs, CommonApi api, DialogManager dialogManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesNoteEditPresenter(boxStore, prefs, api, dialogManager));
  }
}
