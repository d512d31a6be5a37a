package com.gardetec.app;

import android.app.Application;

import com.gardetec.network.RestClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;
import com.telrivel.common.db.UserDao;
import com.telrivel.common.model.MyObjectBox;
import com.telrivel.common.model.UserProfile;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.SharedPrefersUtils;
import com.telrivel.common.utils.UserDeserializer;

import io.objectbox.BoxStore;
import timber.log.Timber;

/**
 * The application: reachable from everywhere through {@link #getInstance()}, and the holder of
 * the app-wide objects. The screens' presenters are built from these; each is made once, on first
 * use, so a base URL set before the first request is the one the services use.
 */
public class GardeTecApplication extends Application {

    private static GardeTecApplication instance;

    private FirebaseAnalytics analytics;

    private CommonApi commonApi;
    private SharedPrefersUtils prefs;
    private BoxStore boxStore;
    private UserDao userDao;

    public static GardeTecApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Timber.plant(new Timber.DebugTree());
        analytics = FirebaseAnalytics.getInstance(this);
    }

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    public synchronized CommonApi getCommonApi() {
        if (commonApi == null) {
            // Profiles are read by the library's deserializer, which keeps their ObjectBox
            // relations usable, so a signed-in profile can be stored.
            commonApi = RestClient.createService(CommonApi.class, new GsonBuilder()
                    .registerTypeAdapter(UserProfile.class, new UserDeserializer())
                    .create());
        }
        return commonApi;
    }

    public synchronized SharedPrefersUtils getPrefs() {
        if (prefs == null) {
            prefs = new SharedPrefersUtils(this);
        }
        return prefs;
    }

    public synchronized BoxStore getBoxStore() {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(this).build();
        }
        return boxStore;
    }

    public synchronized UserDao getUserDao() {
        if (userDao == null) {
            userDao = new UserDao(getBoxStore(), getPrefs());
        }
        return userDao;
    }
}
