/*
 * Supplies an Android DownloadManager by passing a Context from its provider to
 * NotesPartModule.providesDownloadManager; each get() fetches the context and calls the module
 * again.
 */
package com.telrivel.common.di.notespart;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotesPartModule_ProvidesDownloadManagerFactory implements Factory<DownloadManager> {
  private final NotesPartModule module;

  private final Provider<Context> contextProvider;

  public NotesPartModule_ProvidesDownloadManagerFactory(NotesPartModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return providesDownloadManager(module, contextProvider.get());
  }

  public static NotesPartModule_ProvidesDownloadManagerFactory create(NotesPartModule module,
      Provider<Context> contextProvider) {
    return new NotesPartModule_ProvidesDownloadManagerFactory(module, contextProvider);
  }

  /**
   * The null check means a module method that returns null surfaces as a NullPointerException at
   * injection time instead of later at first use.
   */
  public static DownloadManager providesDownloadManager(NotesPartModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadManager(context));
  }
}
