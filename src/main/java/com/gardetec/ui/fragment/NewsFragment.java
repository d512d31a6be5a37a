/*
 * Gives the shared news feed this app's preferences, user DAO and API client, injected by hand in
 * injectPresenter. It also names the favourites screen class that the base class opens.
 */
package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;

import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.favoritenews.FavoriteNewsFragmentAbs;
import com.telrivel.common.ui.news.NewsFragmentAbs;
import com.telrivel.common.ui.news.NewsFragmentAbs_MembersInjector;
import com.telrivel.common.ui.news.NewsPresenter_Factory;

/** The news feed: sort, like, hide, open and share; the toolbar opens the favourites. */
public class NewsFragment extends NewsFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        // Preferences go to the fragment directly, and through a second getPrefs call to the
        // presenter, together with the DAO and API client.
        NewsFragmentAbs_MembersInjector.injectPrefs(this, app.getPrefs());
        NewsFragmentAbs_MembersInjector.injectMPresenter(this,
                NewsPresenter_Factory.newInstance(app.getUserDao(), app.getPrefs(), app.getCommonApi()));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<FavoriteNewsFragmentAbs> getFavoriteNewsFragmentClass() {
        // Raw cast, because Class<FavoriteNewsFragment> does not convert to
        // Class<FavoriteNewsFragmentAbs> under generics.
        return (Class) FavoriteNewsFragment.class;
    }
}
