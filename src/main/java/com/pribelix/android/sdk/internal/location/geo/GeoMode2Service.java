package com.pribelix.android.sdk.internal.location.geo;

import android.content.Intent;

import com.google.android.gms.location.GeofencingEvent;

/**
 * Geo features (mode 2): significant location updates refresh the monitored geofences, and
 * geofence transitions deliver the server's geo messages. Null when Google services are missing.
 */
public interface GeoMode2Service {

    interface GeoCallback {
        void onSuccess();
        void onFailure();
    }

    void refreshGeofencesForNewLocation(Intent intent, GeoCallback callback);

    void restoreRegistrationIfRequired();

    void registerLocationUpdates();

    long deliverGeofenceMessages(GeofencingEvent geofencingEvent) throws InterruptedException;
}
