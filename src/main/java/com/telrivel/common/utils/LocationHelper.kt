package com.telrivel.common.utils

import android.app.Activity
import android.content.Context
import android.location.LocationManager

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes

import timber.log.Timber

object LocationHelper {

    /**
     * Needed for onActivityResult handling
     */
    const val LOCATION_GPS_TURN_ON_REQUEST_CODE: Int = 56

    /**
     * Built lazily on first use and then shared by every caller.
     */
    private var locationRequest: LocationRequest? = null

    fun getLocationRequest(): LocationRequest? {
        if (locationRequest == null)
            // Asks for updates every 30 s and accepts them as often as every 5 s.
            locationRequest = LocationRequest.create()
                .setInterval(30_000)
                .setFastestInterval(5_000)
        return locationRequest
    }

    fun isLocationEnabled(context: Context): Boolean {

        val service = context.getSystemService(Context.LOCATION_SERVICE)
        // Checks only the GPS provider, so network-only location still returns false.
        return (service as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Request user for turn on location service
     *
     * @param activity used to show the resolution dialog
     */
    fun requestTurnOnGps(activity: Activity?) {

        val locationRequest = getLocationRequest()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest!!)
            .setAlwaysShow(true)

        // A null activity throws here, outside the completion listener.
        val result = LocationServices.getSettingsClient(activity!!)
            .checkLocationSettings(builder.build())

        // Success and failures other than RESOLUTION_REQUIRED are ignored without notice.
        result.addOnCompleteListener { task ->
            if (!task.isSuccessful && task.exception is ApiException) {
                val exception = task.exception as ApiException?
                when (exception!!.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            // Cast to a resolvable exception.
                            val resolvable = task.exception as ResolvableApiException?
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            resolvable!!.startResolutionForResult(activity, LOCATION_GPS_TURN_ON_REQUEST_CODE)
                        } catch (e: Exception) {
                            // A dialog that cannot be shown is only logged, so the caller gets no
                            // result.
                            Timber.i(e, "cant do some operations, cause\t%s", e.localizedMessage)
                        }
                }
            }
        }
    }

}
