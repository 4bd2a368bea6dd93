/*
 * Looks up the SDK's notification channel by the id stored in Settings and reports whether its
 * notifications can appear, whether it has a sound, and its importance. The app-wide flag, the
 * channel's importance and the group check through NotificationCentreChannelGroupHelper are
 * combined with AND. When no channel with that id exists, only the status is filled in, taken from
 * the app-wide flag.
 */
package com.pribelix.android.sdk.internal.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.core.app.NotificationManagerCompat;

import com.pribelix.android.sdk.internal.settings.Settings;

import javax.inject.Inject;

/**
 * Notification settings of the SDK's notification channel: it shows notifications only when the
 * app's notifications are on, the channel is not set to none and its group is not blocked.
 */
public class NotificationCentre26AndAbove extends NotificationCentre {

    private final NotificationManagerCompat notificationManagerCompat;
    private final Settings settings;
    private final NotificationCentreChannelGroupHelper channelGroupHelper;

    @Inject
    public NotificationCentre26AndAbove(NotificationManagerCompat notificationManagerCompat, Settings settings,
                                        NotificationCentreChannelGroupHelper channelGroupHelper) {
        super(settings);
        this.notificationManagerCompat = notificationManagerCompat;
        this.settings = settings;
        this.channelGroupHelper = channelGroupHelper;
    }

    @Override
    public NotificationSettings getNotificationSettings() {
        boolean appEnabled = notificationManagerCompat.areNotificationsEnabled();
        // Null when no channel with this id exists on the device, which leads to the shorter
        // result below.
        NotificationChannel channel = notificationManagerCompat.getNotificationChannel(settings.getNotificationChannelId());

        // Without the channel only the app-wide switch is known.
        if (channel == null) {
            return new NotificationSettings.Builder()
                    .notificationsStatus(status(appEnabled))
                    .build();
        }

        // Any single failing check disables it: for example, app enabled, importance DEFAULT but
        // group blocked gives DISABLED.
        boolean enabled = appEnabled
                && channel.getImportance() != NotificationManager.IMPORTANCE_NONE
                && !channelGroupHelper.isChannelGroupBlocked(channel);
        // Sound is DISABLED when the channel's sound Uri is null, meaning the channel plays none;
        // importance is mapped from the channel, not the app.
        return new NotificationSettings.Builder()
                .notificationsStatus(status(enabled))
                .sound(status(channel.getSound() != null))
                .importance(NotificationSettings.NotificationImportance.fromSystem(channel.getImportance()))
                .build();
    }

    private static NotificationSettings.NotificationSettingStatus status(boolean enabled) {
        return enabled ? NotificationSettings.NotificationSettingStatus.ENABLED : NotificationSettings.NotificationSettingStatus.DISABLED;
    }
}
