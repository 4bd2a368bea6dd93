/*
 * Runs device registration as a WorkManager job and builds the one-time and daily requests that
 * schedule it. startWork first injects RemoteNotificationService from the app component, then
 * wraps the service's callback in a ListenableFuture: a true result completes the work as success,
 * false as failure. Each request kind carries its own tag, so the two can be queried or cancelled
 * apart.
 */
package com.pribelix.android.sdk.internal.jobs;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.pribelix.android.sdk.PribeLix;
import com.pribelix.android.sdk.PribeLixImpl;
import com.pribelix.android.sdk.internal.notification.RemoteNotificationService;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DeviceRegistrationWorker extends ListenableWorker {

    public static final String TAG = "com.pribelix.sdk.DEVICE_REGISTRATION_WORKER_TAG";
    public static final String TAG_PERIODIC = "com.pribelix.sdk.DEVICE_REGISTRATION_WORKER_PERIODIC_TAG";

    @Inject RemoteNotificationService remoteNotificationService;

    public DeviceRegistrationWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        // Injection has to come before the future is built, because the lambda dereferences
        // remoteNotificationService, which stays null until injected.
        doInjection();
        return CallbackToFutureAdapter.getFuture(completer -> {
            remoteNotificationService.registerDeviceIfNotificationSettingsHaveChanged(success ->
                    completer.set(success ? Result.success() : Result.failure()));
            // The returned string only labels the future for debugging; the work result comes from
            // completer.set.
            return "DeviceRegistrationWorker operation";
        });
    }

    protected void doInjection() {
        ((PribeLixImpl) PribeLix.getInstance()).getAppComponent().inject(this);
    }

    public static WorkRequest buildRequest() {
        return new OneTimeWorkRequest.Builder(DeviceRegistrationWorker.class)
                .addTag(TAG)
                .build();
    }

    /**
     * Runs at most once a day, and only while the device is charging and has a connected network;
     * a run whose constraints are unmet waits until both hold.
     */
    public static PeriodicWorkRequest buildPeriodicRequest() {
        Constraints constraints = new Constraints.Builder()
                .setRequiresCharging(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        return new PeriodicWorkRequest.Builder(DeviceRegistrationWorker.class, 1, TimeUnit.DAYS)
                .addTag(TAG_PERIODIC)
                .setConstraints(constraints)
                .build();
    }
}
