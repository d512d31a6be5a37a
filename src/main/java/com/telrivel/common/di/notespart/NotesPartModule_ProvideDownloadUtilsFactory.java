/*
 * Supplies DownloadUtils to Dagger from a NotesPartModule. get() resolves a Context, an
 * RxPermissions and a DialogManager from their providers and hands them to the module's
 * provideDownloadUtils through the static helper of the same name. Each get() repeats the lookups
 * and the module call, since this class keeps no result.
 */
package com.telrivel.common.di.notespart;

import android.content.Context;

import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.DownloadUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotesPartModule_ProvideDownloadUtilsFactory implements Factory<DownloadUtils> {
  private final NotesPartModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public NotesPartModule_ProvideDownloadUtilsFactory(NotesPartModule module,
      Provider<Context> contextProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Resolution order is context, then permissions, then dialog manager; a provider that throws
   * stops the call before the module runs.
   */
  @Override
  public DownloadUtils get() {
    return provideDownloadUtils(
        module, contextProvider.get(), rxPermissionsProvider.get(), dialogManagerProvider.get());
  }

  public static NotesPartModule_ProvideDownloadUtilsFactory create(NotesPartModule module,
      Provider<Context> contextProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new NotesPartModule_ProvideDownloadUtilsFactory(
        module, contextProvider, rxPermissionsProvider, dialogManagerProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException here rather than handed
   * back to the caller.
   */
  public static DownloadUtils provideDownloadUtils(NotesPartModule instance, Context context,
      RxPermissions rxPermissions, DialogManager dialogManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDownloadUtils(context, rxPermissions, dialogManager));
  }
}
