package com.pribelix.android.sdk.internal.intentservice;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.pribelix.android.sdk.PribeLix;
import com.pribelix.android.sdk.PribeLixImpl;
import com.pribelix.android.sdk.internal.location.geo.GeoMode2Service;
import com.pribelix.android.sdk.internal.log.Logger;

import javax.inject.Inject;

/**
 * An {@link androidx.core.app.JobIntentService} for dealing with re-registering after reboot.
 */
public class GeoRegistrationJobIntentService extends JobIntentService {
    public static final String TAG = "GeoRegistrationJobIntentService";
    /**
     * JobIntentService needs one job ID per service class; the sibling services use 31337 and
     * 31338, so this value must stay distinct from both.
     */
    private static final int JOB_ID = 31339;

    @Inject GeoMode2Service geoMode2Service;

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, GeoRegistrationJobIntentService.class, JOB_ID, intent);
    }

    @Override
    public void onCreate() {
        // Injection happens here so geoMode2Service is set before onHandleWork runs on the worker
        // thread.
        super.onCreate();
        ((PribeLixImpl) PribeLix.getInstance()).getAppComponent().inject(this);
    }

    /**
     * Restores the geo services registration if it is required.
     *
     * @param intent The {@link Intent} that started the job.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        // If injection left the field null, the job ends without doing anything.
        if (geoMode2Service != null) {
            Logger.v("Restoring geo services registration");
            geoMode2Service.restoreRegistrationIfRequired();
        }
    }
}
