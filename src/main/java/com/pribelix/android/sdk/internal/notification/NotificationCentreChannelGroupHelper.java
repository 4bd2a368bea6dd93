package com.pribelix.android.sdk.internal.notification;

import android.app.NotificationChannel;

/**
 * Tells whether the group of a notification channel is blocked; how depends on the API level.
 */
public interface NotificationCentreChannelGroupHelper {
    boolean isChannelGroupBlocked(NotificationChannel notificationChannel);
}
