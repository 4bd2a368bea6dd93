/*
 * Builds NotificationSettings from NotificationManagerCompat alone. The app-wide enabled flag
 * becomes ENABLED or DISABLED, and the compat importance is mapped by
 * NotificationImportance.fromSystem. Settings is only handed to the NotificationCentre base, and
 * no sound is set on the builder.
 */
package com.pribelix.android.sdk.internal.notification;

import androidx.core.app.NotificationManagerCompat;

import com.pribelix.android.sdk.internal.settings.Settings;

import javax.inject.Inject;

/**
 * Notification settings before channels existed: the app-wide switch and importance; the sound
 * is not known.
 */
public class NotificationCentre25AndBelow extends NotificationCentre {

    private final NotificationManagerCompat notificationManagerCompat;

    @Inject
    public NotificationCentre25AndBelow(NotificationManagerCompat notificationManagerCompat, Settings settings) {
        super(settings);
        this.notificationManagerCompat = notificationManagerCompat;
    }

    @Override
    public NotificationSettings getNotificationSettings() {
        // Both values are read anew on each call, so a change the user makes in system settings
        // shows up on the next call.
        return new NotificationSettings.Builder()
                .notificationsStatus(notificationManagerCompat.areNotificationsEnabled()
                        ? NotificationSettings.NotificationSettingStatus.ENABLED
                        : NotificationSettings.NotificationSettingStatus.DISABLED)
                .importance(NotificationSettings.NotificationImportance.fromSystem(notificationManagerCompat.getImportance()))
                .build();
    }
}
