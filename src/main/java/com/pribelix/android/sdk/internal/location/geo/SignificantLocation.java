/*
 * Builds a balanced-power location request from LocationSettings' significant time and distance
 * and registers it with the fused provider. Results come back as a broadcast carrying
 * ACTION_LOCATION_UPDATE instead of through a live listener.
 */
package com.pribelix.android.sdk.internal.location.geo;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.pribelix.android.sdk.GeoBroadcastReceiver;
import com.pribelix.android.sdk.internal.Utils;
import com.pribelix.android.sdk.internal.log.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Asks the fused location provider for updates no more often than the configured significant time
 * and distance. They arrive as broadcasts at GeoBroadcastReceiver, which refreshes the geofences.
 */
@Singleton
public class SignificantLocation {

    private final Context context;
    private final LocationSettings locationSettings;
    private final Utils utils;
    private final FusedLocationProviderClient fusedLocationProviderClient;

    @Inject
    public SignificantLocation(Context context, LocationSettings locationSettings, Utils utils,
                               FusedLocationProviderClient fusedLocationProviderClient) {
        this.context = context;
        this.locationSettings = locationSettings;
        this.utils = utils;
        this.fusedLocationProviderClient = fusedLocationProviderClient;
    }

    void requestLocationUpdates() {
        // The builder takes milliseconds, so 300 significant seconds become an interval of 300000.
        // The minimum distance suppresses updates until the device has moved at least
        // significantDistanceMeters.
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                locationSettings.significantTimeSeconds * 1000)
                .setMinUpdateDistanceMeters(locationSettings.significantDistanceMeters)
                .build();
        try {
            // A PendingIntent lets updates arrive while no component of the app is running. A
            // request made with an equal PendingIntent replaces the earlier one instead of adding
            // a second.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, utils.getPendingIntentBroadcast(
                    context, GeoBroadcastReceiver.ACTION_LOCATION_UPDATE, GeoBroadcastReceiver.class));
        } catch (SecurityException e) {
            Logger.e("No location permission to request location updates", e);
        }
    }
}
