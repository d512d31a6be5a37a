/*
 * Injects three fields into a MainActivityAbs: its MainPresenter, an RxBus and a DialogManager,
 * each taken from its own Dagger provider. injectMembers pulls one value per provider and hands it
 * to a matching static setter, which assigns the field directly. The setters can also be called
 * one at a time when only a single field needs setting.
 */
package com.telrivel.common.ui.main;

import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.RxBus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivityAbs_MembersInjector implements MembersInjector<MainActivityAbs> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public MainActivityAbs_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<RxBus> rxBusProvider, Provider<DialogManager> dialogManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<MainActivityAbs> create(Provider<MainPresenter> mPresenterProvider,
      Provider<RxBus> rxBusProvider, Provider<DialogManager> dialogManagerProvider) {
    return new MainActivityAbs_MembersInjector(mPresenterProvider, rxBusProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(MainActivityAbs instance) {
    // Fields are set in the order presenter, bus, dialog manager. Each provider's get runs once
    // per injectMembers call, just before its field is written.
    injectMPresenter(instance, mPresenterProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null presenter passed here is stored
   * as is.
   */
  public static void injectMPresenter(MainActivityAbs instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectRxBus(MainActivityAbs instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectDialogManager(MainActivityAbs instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
