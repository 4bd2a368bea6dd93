package com.pribelix.android.sdk;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pribelix.android.sdk.internal.notification.RemoteNotificationService;
import com.pribelix.android.sdk.internal.tracking.session.SessionService;

import javax.inject.Inject;

/**
 * Observes the whole process: a session starts when the app comes to the foreground and ends when
 * it goes to the background. Coming to the foreground also registers the device again if the user
 * changed its notification settings meanwhile.
 */
public class OLProcessLifecycleObserver implements DefaultLifecycleObserver {

    @Inject SessionService sessionService;
    @Inject RemoteNotificationService remoteNotificationService;

    @Override
    public void onStart(LifecycleOwner owner) {
        sessionService.sessionStart();
        remoteNotificationService.registerDeviceIfNotificationSettingsHaveChanged(null);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        sessionService.sessionEnd();
    }
}
