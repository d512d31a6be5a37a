/*
 * Assigns the presenter, dialog manager and permission helper fields of a DoctorFragmentAbs from
 * three Dagger providers. The constructor or create stores the providers, and injectMembers asks
 * each one for a value and writes it through one static setter per field. The static setters can
 * also be called on their own to set a single field without going through a provider.
 */
package com.telrivel.common.ui.doctor;

import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.PermissionRequestUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DoctorFragmentAbs_MembersInjector implements MembersInjector<DoctorFragmentAbs> {
  private final Provider<DoctorPresenter> mPresenterProvider;

  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<PermissionRequestUtils> mPermissionsProvider;

  public DoctorFragmentAbs_MembersInjector(Provider<DoctorPresenter> mPresenterProvider,
      Provider<DialogManager> mDialogManagerProvider,
      Provider<PermissionRequestUtils> mPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<DoctorFragmentAbs> create(
      Provider<DoctorPresenter> mPresenterProvider,
      Provider<DialogManager> mDialogManagerProvider,
      Provider<PermissionRequestUtils> mPermissionsProvider) {
    return new DoctorFragmentAbs_MembersInjector(mPresenterProvider, mDialogManagerProvider, mPermissionsProvider);
  }

  @Override
  public void injectMembers(DoctorFragmentAbs instance) {
    // Each provider's get runs at injection time, in the order presenter, dialog manager,
    // permissions. Every injected fragment receives whatever instance its provider hands out at
    // that moment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDialogManager(instance, mDialogManagerProvider.get());
    injectMPermissions(instance, mPermissionsProvider.get());
  }

  /**
   * The field is written directly, so it must be visible from this package and cannot be private.
   */
  public static void injectMPresenter(DoctorFragmentAbs instance, DoctorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMDialogManager(DoctorFragmentAbs instance, DialogManager mDialogManager) {
    instance.mDialogManager = mDialogManager;
  }

  public static void injectMPermissions(DoctorFragmentAbs instance,
      PermissionRequestUtils mPermissions) {
    instance.mPermissions = mPermissions;
  }
}
