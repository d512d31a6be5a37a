package com.telrivel.common.network.weather

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object VisualCrossingRestClient {

    var baseUrl = "https://weather.visualcrossing.com/VisualCrossingWebServices/rest/services/"
    private const val apiKey = "YOUR_VISUAL_CROSSING_API_KEY"

    /**
     * Built on first access; the default lazy is synchronized, so all threads share one instance.
     */
    val service: VisualCrossingApi by lazy {
        val client = createHttpClient()
        createRetrofit(client).create(VisualCrossingApi::class.java)
    }

    private fun createHttpClient(): OkHttpClient {
        val keyInterceptor = VisualCrossingKeyInterceptor(apiKey)
        val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
        // Application interceptors run in the order added, so the key interceptor acts before
        // logging, which is set to log nothing.
        return OkHttpClient.Builder()
            .addInterceptor(keyInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    private fun createRetrofit(httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build()
    }
}
