/*
 * Injects a WeatherPresenter into a WeatherFragmentAbs: injectMembers asks the stored provider for
 * one presenter per call and passes it to injectMPresenter, which assigns the fragment's
 * mPresenter field.
 */
package com.telrivel.common.ui.weather;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WeatherFragmentAbs_MembersInjector
    implements MembersInjector<WeatherFragmentAbs> {
  private final Provider<WeatherPresenter> mPresenterProvider;

  public WeatherFragmentAbs_MembersInjector(Provider<WeatherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeatherFragmentAbs> create(
      Provider<WeatherPresenter> mPresenterProvider) {
    return new WeatherFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeatherFragmentAbs instance) {
    // Calling this again on the same fragment replaces its presenter with whatever the provider
    // returns next.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WeatherFragmentAbs instance,
      WeatherPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
