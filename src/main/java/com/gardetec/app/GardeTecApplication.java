package com.gardetec.app;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;

/**
 * The application: reachable from everywhere through {@link #getInstance()}, and the holder of
 * the app-wide objects.
 */
public class GardeTecApplication extends Application {

    private static GardeTecApplication instance;

    private FirebaseAnalytics analytics;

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
}
