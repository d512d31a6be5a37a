/*
 * Dagger factory for the DialogManager that NotesPartModule provides; get passes the stored module
 * to the static providesDialogManager, which other code can also call directly.
 */
package com.telrivel.common.di.notespart;

import com.telrivel.common.utils.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesPartModule_ProvidesDialogManagerFactory implements Factory<DialogManager> {
  private final NotesPartModule module;

  public NotesPartModule_ProvidesDialogManagerFactory(NotesPartModule module) {
    this.module = module;
  }

  @Override
  public DialogManager get() {
    return providesDialogManager(module);
  }

  public static NotesPartModule_ProvidesDialogManagerFactory create(NotesPartModule module) {
    return new NotesPartModule_ProvidesDialogManagerFactory(module);
  }

  public static DialogManager providesDialogManager(NotesPartModule instance) {
    // A null from the module becomes a NullPointerException, so null is never injected; nothing is
    // cached, so each get calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesDialogManager());
  }
}
