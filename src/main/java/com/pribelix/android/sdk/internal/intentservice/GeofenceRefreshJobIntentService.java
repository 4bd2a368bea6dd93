package com.pribelix.android.sdk.internal.intentservice;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.pribelix.android.sdk.PribeLix;
import com.pribelix.android.sdk.PribeLixImpl;
import com.pribelix.android.sdk.internal.location.geo.GeoMode2Service;
import com.pribelix.android.sdk.internal.log.Logger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * An {@link JobIntentService} for refreshing the geo fences when the device location has changed.
 */
public class GeofenceRefreshJobIntentService extends JobIntentService {
    private static final String TAG = "GeofenceRefreshJobIntentService";
    /**
     * Must differ from the job IDs of the other JobIntentService classes (31338, 31339).
     */
    private static final int JOB_ID = 31337;

    @Inject GeoMode2Service geoMode2Service;

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, GeofenceRefreshJobIntentService.class, JOB_ID, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((PribeLixImpl) PribeLix.getInstance()).getAppComponent().inject(this);
    }

    /**
     * Refresh the geo fences for the new location.
     *
     * @param intent The {@link Intent} containing the location change to be analyzed.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        // Intents without an action are dropped before the service is used.
        if (intent.getAction() == null) {
            Logger.v(TAG, "Intent action was null - no work to do.");
            return;
        }

        if (geoMode2Service != null) {
            // A count of one lets whichever callback fires first release the wait. A second
            // countDown on a zero latch does nothing.
            final CountDownLatch latch = new CountDownLatch(1);
            geoMode2Service.refreshGeofencesForNewLocation(intent, new GeoMode2Service.GeoCallback() {
                @Override
                public void onSuccess() {
                    Logger.d(TAG, "Job completed successfully.");
                    latch.countDown();
                }

                @Override
                public void onFailure() {
                    Logger.e(TAG, "Error encountered during job.");
                    latch.countDown();
                }
            });

            // If the 60-second wait runs out, await returns false and nothing is logged. The job
            // then ends while the refresh may still be running.
            try {
                // Wait until refreshGeofencesForNewLocation finishes or times out.
                // This is done so onHandleWork() (and this service) doesn't quit before everything is completed.
                latch.await(60, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // An interrupt ends the job the same way as a finished wait.
                Logger.e("Geo fence refresh was interrupted", e);
            }
        }
    }
}
