/*
 * get passes the stored module to the static providesDialogManager, which calls the module method
 * and turns a null result into a NullPointerException rather than injecting it.
 */
package com.telrivel.common.di.postconversation;

import com.telrivel.common.utils.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for the screen's DialogManager, built on the module's fragment's activity.
 */
public final class PostConversationModule_ProvidesDialogManagerFactory implements Factory<DialogManager> {
  private final PostConversationModule module;

  public PostConversationModule_ProvidesDialogManagerFactory(PostConversationModule module) {
    this.module = module;
  }

  @Override
  public DialogManager get() {
    return providesDialogManager(module);
  }

  public static PostConversationModule_ProvidesDialogManagerFactory create(
      PostConversationModule module) {
    return new PostConversationModule_ProvidesDialogManagerFactory(module);
  }

  public static DialogManager providesDialogManager(PostConversationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDialogManager());
  }
}
