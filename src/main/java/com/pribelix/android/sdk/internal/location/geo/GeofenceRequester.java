/*
 * Applies a geofence set to the Play Services geofencing client. Every registration is tied to one
 * broadcast PendingIntent aimed at GeoBroadcastReceiver.
 */
package com.pribelix.android.sdk.internal.location.geo;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.pribelix.android.sdk.GeoBroadcastReceiver;
import com.pribelix.android.sdk.internal.Utils;
import com.pribelix.android.sdk.internal.log.Logger;

import java.util.List;

import javax.inject.Inject;

public class GeofenceRequester {
    final private Context context;
    private Utils utils;

    @Inject
    public GeofenceRequester(Context context, Utils utils) {
        this.context = context;
        this.utils = utils;
    }

    /**
     * An empty monitoring list removes every geofence tied to the transition intent and ignores
     * idsToRemove. Otherwise the listed ids are removed first and then the whole list is added;
     * for example, ids A with geofences B and C removes A and adds B and C. A SecurityException,
     * which the client throws when location permission is missing, is only logged.
     */
    public void refreshGeofenceMonitoring(final List<String> idsToRemove, final List<Geofence> geofencesForMonitoring) {
        try {
            GeofencingClient geofencingClient = LocationServices.getGeofencingClient(context);

            if (geofencesForMonitoring.size() == 0) {
                geofencingClient.removeGeofences(getTransitionPendingIntent());
            } else {
                if (idsToRemove.size() > 0) {
                    geofencingClient.removeGeofences(idsToRemove);
                }

                GeofencingRequest geofencingRequest = new GeofencingRequest.Builder()
                        .addGeofences(geofencesForMonitoring)
                        .build();
                geofencingClient.addGeofences(geofencingRequest, getTransitionPendingIntent());
            }

        } catch (SecurityException e) {
            Logger.e("Exception when removing geofences:" + Log.getStackTraceString(e));
        }
    }

    /**
     * Used by both the add call and the remove-all call, so both refer to the same receiver and
     * action.
     */
    private PendingIntent getTransitionPendingIntent() {
        return utils.getPendingIntentBroadcast(context, "com.pribelix.android.sdk.location.geo.transition", GeoBroadcastReceiver.class);
    }
}
