/*
 * Declares a Retrofit GET for timeline weather at given coordinates, delivered as an RxJava
 * Observable of TimelineWeather.
 */
package com.telrivel.common.network.weather

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import java.util.Date

interface VisualCrossingApi {
    /**
     * When no timestamp is passed, it defaults to the current time in seconds, read at each call.
     */
    @GET("timeline/{coordinates}/{timestamp_sec}?include=current")
    fun getWeather(@Path("coordinates") coordinatesLatLng:String,
                   @Path("timestamp_sec") timestampSec:Long = Date().time/1000
    ): Observable<TimelineWeather>
}
