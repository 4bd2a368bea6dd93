/*
 * Reports whether the group a notification channel belongs to is blocked, by looking the group up
 * through NotificationManagerCompat and asking it; a channel without a group, or whose group
 * cannot be found, counts as not blocked.
 */
package com.pribelix.android.sdk.internal.notification;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Inject;

public class NotificationCentreChannelGroupHelper28AndAbove implements NotificationCentreChannelGroupHelper {

    /**
     * Package-private so the members injector in this package can set it; the constructor sets it
     * first, then field injection replaces it.
     */
    @Inject
    NotificationManagerCompat notificationManagerCompat = null;

    @Inject
    NotificationCentreChannelGroupHelper28AndAbove(NotificationManagerCompat notificationManagerCompat) {
        this.notificationManagerCompat = notificationManagerCompat;
    }

    @Override
    public boolean isChannelGroupBlocked(NotificationChannel notificationChannel) {
        String channelGroupId = notificationChannel.getGroup();
        if (channelGroupId == null) {
            return false;
        }
        NotificationChannelGroup notificationChannelGroup = notificationManagerCompat
                .getNotificationChannelGroup(channelGroupId);
        if (notificationChannelGroup == null) {
            return false;
        }
        return notificationChannelGroup.isBlocked();
    }
}
