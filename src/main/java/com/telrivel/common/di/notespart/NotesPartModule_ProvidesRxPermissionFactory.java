/*
 * Dagger factory for the RxPermissions that NotesPartModule provides; get passes the stored module
 * to the static providesRxPermission, which other code can also call directly.
 */
package com.telrivel.common.di.notespart;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesPartModule_ProvidesRxPermissionFactory implements Factory<RxPermissions> {
  private final NotesPartModule module;

  public NotesPartModule_ProvidesRxPermissionFactory(NotesPartModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return providesRxPermission(module);
  }

  public static NotesPartModule_ProvidesRxPermissionFactory create(NotesPartModule module) {
    return new NotesPartModule_ProvidesRxPermissionFactory(module);
  }

  public static RxPermissions providesRxPermission(NotesPartModule instance) {
    // A null from the module becomes a NullPointerException, so null is never injected; nothing is
    // cached, so each get calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesRxPermission());
  }
}
