package com.pribelix.android.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pribelix.android.sdk.internal.intentservice.GeoRegistrationJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceRefreshJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceTransitionJobIntentService;

/**
 * Hands location broadcasts to the geo job services: geofence transitions, significant location
 * updates, and the device boot after which the location updates are registered again.
 */
public class GeoBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_GEOFENCE_TRANSITION = "com.pribelix.android.sdk.location.geo.transition";
    public static final String ACTION_LOCATION_UPDATE = "com.pribelix.android.sdk.location.geo.update";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The job services read the SDK's component, which exists only after PribeLix.init.
        if (!PribeLix.isInitialised()) {
            return;
        }

        String action = intent.getAction();
        if (ACTION_GEOFENCE_TRANSITION.equals(action)) {
            GeofenceTransitionJobIntentService.enqueueWork(context, intent);
        } else if (ACTION_LOCATION_UPDATE.equals(action)) {
            GeofenceRefreshJobIntentService.enqueueWork(context, intent);
        } else if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            GeoRegistrationJobIntentService.enqueueWork(context, intent);
        }
    }
}
