/*
 * Holds notification settings in the Settings store as strings and rebuilds them:
 * saveNotificationSettings writes the toString() forms of status, sound and importance, and
 * getSavedNotificationSettings reads those three strings back through fromString into a
 * NotificationSettings via its builder. Subclasses supply getNotificationSettings.
 */
package com.pribelix.android.sdk.internal.notification;

import com.pribelix.android.sdk.internal.settings.Settings;

public abstract class NotificationCentre {

    private Settings settings;

    public NotificationCentre(Settings settings) {
        this.settings = settings;
    }

    abstract public NotificationSettings getNotificationSettings();

    public NotificationSettings getSavedNotificationSettings() {
        // Status and sound share the NotificationSettingStatus enum; importance has its own.
        NotificationSettings.NotificationSettingStatus notificationSettingsStatus = NotificationSettings.NotificationSettingStatus
                .fromString(settings.getNotificationStatus());
        NotificationSettings.NotificationSettingStatus notificationSettingsSound = NotificationSettings.NotificationSettingStatus
                .fromString(settings.getNotificationSound());
        NotificationSettings.NotificationImportance notificationImportance = NotificationSettings.NotificationImportance
                .fromString(settings.getNotificationImportance());
        return new NotificationSettings.Builder()
                .notificationsStatus(notificationSettingsStatus)
                .sound(notificationSettingsSound)
                .importance(notificationImportance)
                .build();
    }


    public void saveNotificationSettings(NotificationSettings notificationSettings) {
        // Each of the three getters must return non-null, since toString() is called on its
        // result.
        settings.setNotificationStatus(notificationSettings.getNotifications().toString());
        settings.setNotificationSound(notificationSettings.getSound().toString());
        settings.setNotificationImportance(notificationSettings.getImportance().toString());
    }

}
