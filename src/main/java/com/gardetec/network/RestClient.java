/*
 * Builds Retrofit services over one OkHttp setup held in static fields. The static block
 * configures the OkHttp builder with timeouts, a logger and a header interceptor, and a shared
 * Retrofit builder with Gson and RxJava2 adapters; every createService call then builds a fresh
 * client and Retrofit from them. setBaseUrl and resetRetrofit change that shared state, so they
 * affect only services created afterwards.
 */
package com.gardetec.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gardetec.app.GardeTecApplication;
import com.gardetec.utils.SharedPrefersUtils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class RestClient {

    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    private static final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    private static final Retrofit.Builder builder;


    private static String baseUrl = "https://dashboard.example/api/v2/";

    static  {
        initOkHttp();
        builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Call callbacks touch views, so they run on the main thread, as Retrofit's own
                // choice on Android; a host that Retrofit does not take for Android gets the same.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post);
    }

    private static void initOkHttp() {

        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.connectTimeout(30, TimeUnit.SECONDS);

        // Application interceptors run in the order added, so the logger sees requests before the
        // headers below are set.
        httpClient.addInterceptor(interceptor);

        // adds the auth and app version headers once the user has a token
        httpClient.addInterceptor(chain -> {
            final Request original = chain.request();
            final Request.Builder requestBuilder = original.newBuilder();

            // Read on every request, so a newly saved token applies without recreating services;
            // with none saved, no extra header is sent.
            final String token = SharedPrefersUtils.getAccessToken(GardeTecApplication.getInstance());
            if (!TextUtils.isEmpty(token)) {

                Timber.i("App version header %s", String.format("android-%s", "4.100"));
                requestBuilder.header("app-version", String.format("android-%s", "4.100"));
                requestBuilder.header("Authorization", String.format("Bearer %s", token));
            }

            return chain.proceed(requestBuilder.build());
        });
    }

    /**
     * Each call builds a new OkHttpClient from the shared builder; those clients share the
     * builder's connection pool and dispatcher.
     */
    private static Retrofit getRetrofit() {
        return builder
                .client(httpClient.build())
                .build();
    }

    public static <T> T createService(Class<T> serviceClass) {
        return getRetrofit().create(serviceClass);
    }

    /**
     * The same client, with JSON read by the given Gson first (e.g. with the library's type
     * adapters).
     */
    public static <T> T createService(Class<T> serviceClass, Gson gson) {
        Retrofit.Builder retrofit = getRetrofit().newBuilder();
        // Index 0 puts this Gson ahead of the default factory, which then is never reached, since
        // a Gson factory accepts every type.
        retrofit.converterFactories().add(0, GsonConverterFactory.create(gson));
        return retrofit.build().create(serviceClass);
    }

    public static void resetRetrofit() {
        // Drops the old interceptors and re-adds them; services created earlier keep their old
        // client.
        httpClient = new OkHttpClient.Builder();
        initOkHttp();
    }

    public static void setBaseUrl(String baseUrl) {
        RestClient.baseUrl = baseUrl;
        // Retrofit throws IllegalArgumentException if the path lacks a trailing '/', after the
        // field above has already changed.
        builder.baseUrl(baseUrl);
    }
}
