package com.pribelix.android.sdk.internal.intentservice;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.android.gms.location.GeofencingEvent;
import com.pribelix.android.sdk.PribeLix;
import com.pribelix.android.sdk.PribeLixImpl;
import com.pribelix.android.sdk.internal.location.geo.GeoMode2Service;
import com.pribelix.android.sdk.internal.log.Logger;

import javax.inject.Inject;

/**
 * An {@link androidx.core.app.JobIntentService} for dealing with geo fence event triggering notifications.
 */
public class GeofenceTransitionJobIntentService extends JobIntentService {
    public static final String TAG = "GeofenceTransitionJobIntentService";
    /**
     * Must differ from the job IDs of the other JobIntentService classes (31337, 31339).
     */
    private static final int JOB_ID = 31338;

    @Inject GeoMode2Service geoMode2Service;

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, GeofenceTransitionJobIntentService.class, JOB_ID, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((PribeLixImpl) PribeLix.getInstance()).getAppComponent().inject(this);
    }

    /**
     * Handle geofence transition events (GEOFENCE_TRANSITION_ENTER or GEOFENCE_TRANSITION_EXIT) to know if the user
     * interact with the geofences so they can trigger a notification (Geo-Triggered message).
     *
     * @param intent The {@link Intent} containing geofence transition probe data to be analyzed.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        if (geoMode2Service != null) {
            try {
                // Any exception from parsing the event or delivering messages is logged below
                // rather than thrown, so one bad intent only ends this job.
                GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

                if (geofencingEvent.hasError()) {
                    Logger.e("Geofence event error code:" + geofencingEvent.getErrorCode());
                } else {
                    // deliverGeofenceMessages is declared to throw InterruptedException, which is
                    // why the catch below compiles. Its return value is logged as the number of
                    // geofences checked.
                    Logger.d("Finished checking " + geoMode2Service.deliverGeofenceMessages(geofencingEvent)
                            + " geofences for messages.");
                }
            } catch (InterruptedException e) {
                // This clause must stay ahead of the general Exception clause, or the compiler
                // rejects it as unreachable.
                Logger.e("Checking for geofence messages was interrupted", e);
            } catch (Exception e) {
                Logger.e("Unable to process geofence event", e);
            }
        } else {
            Logger.d("No service available to deliver geofence messages");
        }
    }
}
