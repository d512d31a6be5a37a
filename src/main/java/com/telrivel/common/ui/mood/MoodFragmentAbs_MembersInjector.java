/*
 * Fills the mPresenter field of a MoodFragmentAbs with a MoodPresenterCommon from the provider
 * given at construction. injectMembers fetches a presenter and hands it to the static setter,
 * which callers can also use directly.
 */
package com.telrivel.common.ui.mood;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked"})
public final class MoodFragmentAbs_MembersInjector
  implements MembersInjector<MoodFragmentAbs>
{
  private final Provider<MoodPresenterCommon> mPresenterProvider;
  
  public MoodFragmentAbs_MembersInjector(Provider<MoodPresenterCommon> mPresenterProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<MoodFragmentAbs> create(Provider<MoodPresenterCommon> mPresenterProvider)
  {
    return new MoodFragmentAbs_MembersInjector(mPresenterProvider);
  }
  
  @Override
  public void injectMembers(MoodFragmentAbs instance)
  {
    // A presenter is requested from the provider on every injection, so whether fragments share
    // one depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }
  
  public static void injectMPresenter(MoodFragmentAbs instance, MoodPresenterCommon mPresenter)
  {
    instance.mPresenter = mPresenter;
  }
}
