package com.pribelix.android.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkManager;

import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker;
import com.pribelix.android.sdk.internal.notification.RemoteNotificationService;

import javax.inject.Inject;

/**
 * Receives the system's block-state broadcasts for the app, its notification channels and channel
 * groups. When the notification settings now differ from the ones last registered, a one-off
 * DeviceRegistrationWorker registers them.
 */
public class NotificationImportanceReceiver extends BroadcastReceiver {

    @Inject RemoteNotificationService remoteNotificationService;
    @Inject WorkManager workManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast can reach a process in which the app never initialised the SDK.
        if (!PribeLix.isInitialised()) {
            return;
        }
        ((PribeLixImpl) PribeLix.getInstance()).getAppComponent().inject(this);

        if (remoteNotificationService.didNotificationSettingsChange()) {
            workManager.enqueue(DeviceRegistrationWorker.buildRequest());
        }
    }
}
