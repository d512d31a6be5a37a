/*
 * Wires the shared liked-news screen: the fragment gets the app prefs directly, and its presenter
 * is built from those same prefs and the common API.
 */
package com.gardetec.ui.fragment;

import com.gardetec.app.GardeTecApplication;
import com.telrivel.common.ui.favoritenews.FavoriteNewsFragmentAbs;
import com.telrivel.common.ui.favoritenews.FavoriteNewsFragmentAbs_MembersInjector;
import com.telrivel.common.ui.favoritenews.FavoriteNewsPresenter_Factory;

/** The news I liked. */
public class FavoriteNewsFragment extends FavoriteNewsFragmentAbs {

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        // The prefs object injected here is the one passed to the presenter below.
        FavoriteNewsFragmentAbs_MembersInjector.injectPrefs(this, app.getPrefs());
        FavoriteNewsFragmentAbs_MembersInjector.injectMPresenter(this,
                FavoriteNewsPresenter_Factory.newInstance(app.getPrefs(), app.getCommonApi()));
    }
}
