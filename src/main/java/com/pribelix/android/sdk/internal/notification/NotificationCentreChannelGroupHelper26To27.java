/*
 * Channel-group check that reports every channel's group as not blocked, returning false without
 * reading the channel.
 */
package com.pribelix.android.sdk.internal.notification;

import android.app.NotificationChannel;

import javax.inject.Inject;

public class NotificationCentreChannelGroupHelper26To27 implements NotificationCentreChannelGroupHelper {

    @Inject
    public NotificationCentreChannelGroupHelper26To27() {
    }

    @Override
    public boolean isChannelGroupBlocked(NotificationChannel notificationChannel) {
        return false;
    }
}
