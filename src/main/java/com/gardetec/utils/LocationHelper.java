/*
 * Checks whether the GPS provider is on and, if it is not, asks the Play services settings client
 * to prompt the user to turn location on. The settings check uses one lazily built LocationRequest
 * held in a static field, and getLocationRequest hands out that same instance. When a prompt is
 * shown, its result reaches the activity's onActivityResult with
 * LOCATION_GPS_TURN_ON_REQUEST_CODE.
 */
package com.gardetec.utils;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public class LocationHelper {

    /**
     * Request code under which the resolution dialog's result is delivered to the activity;
     * compare against it in onActivityResult.
     */
    public static final int LOCATION_GPS_TURN_ON_REQUEST_CODE = 56;

    private static LocationRequest locationRequest;

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Built on the first call with a 30 s interval and a 5 s fastest interval; every later call
     * returns the same instance.
     */
    public static LocationRequest getLocationRequest() {
        if (locationRequest == null) {
            locationRequest = LocationRequest
                    .create()
                    .setInterval(30000)
                    .setFastestInterval(5000);
        }
        return locationRequest;
    }

    public static void requestTurnOnGps(Activity activity) {
        LocationRequest locationRequest = getLocationRequest();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build());

        // Only a failed task whose ApiException has status RESOLUTION_REQUIRED opens the system
        // dialog. Success and other failures do nothing here, and an error while starting the
        // resolution is only logged.
        task.addOnCompleteListener(task1 -> {
            if (!task1.isSuccessful() && task1.getException() instanceof ApiException) {
                if (((ApiException) task1.getException()).getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) task1.getException();
                        resolvable.startResolutionForResult(activity, LOCATION_GPS_TURN_ON_REQUEST_CODE);
                    } catch (Exception e) {
                        Timber.i(e, "cant do some operations, cause\t%s", e.getLocalizedMessage());
                    }
                }
            }
        });
    }
}
