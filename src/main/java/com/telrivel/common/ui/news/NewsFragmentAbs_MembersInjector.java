/*
 * Sets the presenter and preference helper fields of a NewsFragmentAbs from two providers given at
 * construction. injectMembers fetches one value from each provider and passes it to the matching
 * static setter, presenter first and prefs second. The static setters can also be called on their
 * own. Both fields are assigned directly, so they must be reachable from this package.
 */
package com.telrivel.common.ui.news;

import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked"})
public final class NewsFragmentAbs_MembersInjector
  implements MembersInjector<NewsFragmentAbs>
{
  private final Provider<NewsPresenter> mPresenterProvider;
  private final Provider<SharedPrefersUtils> prefsProvider;
  
  public NewsFragmentAbs_MembersInjector(Provider<NewsPresenter> mPresenterProvider, Provider<SharedPrefersUtils> prefsProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
    this.prefsProvider = prefsProvider;
  }
  
  public static MembersInjector<NewsFragmentAbs> create(Provider<NewsPresenter> mPresenterProvider, Provider<SharedPrefersUtils> prefsProvider)
  {
    return new NewsFragmentAbs_MembersInjector(mPresenterProvider, prefsProvider);
  }
  
  @Override
  public void injectMembers(NewsFragmentAbs instance)
  {
    injectMPresenter(instance, mPresenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }
  
  public static void injectMPresenter(NewsFragmentAbs instance, NewsPresenter mPresenter)
  {
    instance.mPresenter = mPresenter;
  }
  
  public static void injectPrefs(NewsFragmentAbs instance, SharedPrefersUtils prefs)
  {
    instance.prefs = prefs;
  }
}
