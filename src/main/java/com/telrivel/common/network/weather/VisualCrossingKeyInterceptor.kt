package com.telrivel.common.network.weather

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Visual Crossing api key to every request as the key query parameter.
 */
class VisualCrossingKeyInterceptor(private val apiKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val url = original.url().newBuilder().addQueryParameter("key", apiKey).build()
        return chain.proceed(original.newBuilder().url(url).build())
    }
}
