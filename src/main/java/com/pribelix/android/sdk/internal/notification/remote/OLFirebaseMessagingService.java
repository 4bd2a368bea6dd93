package com.pribelix.android.sdk.internal.notification.remote;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pribelix.android.sdk.PribeLix;
import com.pribelix.android.sdk.PribeLixImpl;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.notification.NotificationSender;
import com.pribelix.android.sdk.internal.notification.RemoteNotificationService;

import javax.inject.Inject;

/**
 * Receives Firebase messaging callbacks. The fields are injected in onCreate, before onNewToken or
 * onMessageReceived can use them.
 */
public class OLFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    RemoteNotificationService remoteNotificationService;
    @Inject
    NotificationSender notificationSender;

    @Override
    public void onCreate() {
        // The super call runs first. Injection then needs PribeLix.getInstance to return an
        // PribeLixImpl, or the cast throws.
        super.onCreate();
        ((PribeLixImpl) PribeLix.getInstance())   // retrieve ol sdk instance
                .getAppComponent()                      // retrieve dagger component
                .inject(OLFirebaseMessagingService.this);
    }

    @Override
    public void onNewToken(final String token) {
        Logger.d("OLFirebaseMessagingService", "Refreshed device token: " + token);

        // register the refreshed token automatically
        remoteNotificationService.registerDeviceToken(token, null);
    }

    /**
     * Every received message goes to the sender unchanged.
     */
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        notificationSender.sendNotification(remoteMessage);
    }

}
