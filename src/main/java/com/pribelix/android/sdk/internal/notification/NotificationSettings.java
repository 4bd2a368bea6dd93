package com.pribelix.android.sdk.internal.notification;

import android.app.NotificationManager;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Notification status data, containing whether or not notifications are enabled,
 * the sound status, and the importance level of the notifications.
 * Can be built with {@link Builder}.
 */
public class NotificationSettings {

    /**
     * JSON keys used by toJSON. The values written are the lower-case descriptions of each enum,
     * e.g. {"notifications":"enabled","sound":"unknown","importance":"high"}.
     */
    private static final String IMPORTANCE = "importance";
    private static final String SOUND = "sound";
    private static final String NOTIFICATIONS_KEY = "notifications";

    /**
     * Whether or not notifications are enabled.
     */
    private NotificationSettingStatus notifications;
    /**
     * Whether or not sound is enabled.
     */
    private NotificationSettingStatus sound;
    /**
     * The importance of the notifications.
     */
    private NotificationImportance importance;

    /**
     * Construct, providing each of the values.
     * @param notifications Whether or not notifications are enabled.
     * @param sound Whether or not sound is enabled.
     * @param importance The importance of the notifications.
     */
    protected NotificationSettings(NotificationSettingStatus notifications, NotificationSettingStatus sound, NotificationImportance importance) {
        // Unlike the Builder, this constructor applies no UNKNOWN defaults, so any argument may be
        // null.
        this.notifications = notifications;
        this.sound = sound;
        this.importance = importance;
    }

    /**
     * Builds notification settings from a {@link Builder}.
     * @param builder The builder holding the values.
     */
    private NotificationSettings(Builder builder) {
        this.notifications = builder.notification;
        this.sound = builder.sound;
        this.importance = builder.importance;
    }

    /**
     * Returns whether or not the notifications are enabled.
     * @return Whether or not the notifications are enabled.
     */
    public NotificationSettingStatus getNotifications() {
        return notifications;
    }

    /**
     * Returns whether or not sound is enabled.
     * @return Whether or not sound is enabled.
     */
    public NotificationSettingStatus getSound() {
        return sound;
    }

    /**
     * Returns the importance of the notifications.
     * @return The importance of the notifications.
     */
    public NotificationImportance getImportance() {
        return importance;
    }

    /**
     * Converts the object to JSON.
     * @return The JSON object.
     * @throws JSONException Throws if the object can't be converted.
     */
    public JSONObject toJSON() throws JSONException {
        // All three fields must be non-null, because calling toString on a null field throws
        // NullPointerException. The Builder setters accept null.
        JSONObject json = new JSONObject();
        json.put(NOTIFICATIONS_KEY, notifications.toString());
        json.put(SOUND, sound.toString());
        json.put(IMPORTANCE, importance.toString());

        return json;
    }

    /**
     * Uses the same three fields as equals, so equal settings produce equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(notifications, sound, importance);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so an instance of a subclass never equals a plain
        // NotificationSettings.
        if (obj.getClass() != getClass()) {
            return false;
        }
        NotificationSettings other = (NotificationSettings) obj;
        if (other == this) {
            return true;
        }
        // Enum constants are singletons, so == compares values correctly. It also treats two null
        // fields as equal.
        return getNotifications() == other.getNotifications()
                && getSound() == other.getSound()
                && getImportance() == other.getImportance();
    }


    /**
     * Whether or not the notifications, or notification sound, are enabled on the device.
     */
    public enum NotificationSettingStatus {

        /**  The setting is enabled. */
        ENABLED("enabled"),
        /**  The setting is disabled. */
        DISABLED("disabled"),
        /**  The setting is unknown. */
        UNKNOWN("unknown");

        private String description;
        private NotificationSettingStatus(String description) {
            this.description = description;
        }

        /**
         * Returns the setting's string value.
         * @return The string value.
         */
        public String toString() {
            return this.description;
        }

        /**
         * Builds and returns a setting from its string value. If the string is not found
         * in the settings, {@link NotificationSettingStatus#UNKNOWN} is returned.
         * @param description The string value of the setting.
         * @return The NotificationSettingStatus from the string value, or
         * NotificationSettingStatus.UNKNOWN if the string is not found.
         */
        public static NotificationSettingStatus fromString(String description) {
            // Matching is exact and case-sensitive: "Enabled" or "" gives UNKNOWN.
            if (description == null) {
                return UNKNOWN;
            }

            switch (description) {
                case "enabled": return ENABLED;
                case "disabled": return DISABLED;
            }

            return UNKNOWN;
        }
    }

    /**
     * Possible notification importance levels.
     */
    public enum NotificationImportance {

        /**  Unknown. */
        UNKNOWN ("unknown", -1000),
        /**
         * The numbers match the NotificationManager IMPORTANCE_* constants. UNKNOWN's -1000 equals
         * IMPORTANCE_UNSPECIFIED.
         */
        NONE ("none", 0),
        MIN ("minimum", 1),
        LOW ("low", 2),
        DEFAULT ("default", 3),
        HIGH ("high", 4),
        MAX ("max", 5);

        private String description;
        private int number;

        NotificationImportance(String description, int number) {
            this.description = description;
            this.number = number;
        }

        /**
         * Returns the importance string value.
         * @return The string value.
         */
        public String toString() {
            return this.description;
        }

        /**
         * Returns the numerical representation of the importance: from 0 (lowest) to 5
         * (highest), matching the Android NotificationManager importance constants,
         * or -1000 for {@link NotificationImportance#UNKNOWN}.
         * @return The numerical value of the importance.
         */
        public int getNumber() {
            return this.number;
        }

        /**
         * Builds and returns the importance from its string value. If the string is not found
         * in the importance levels, {@link NotificationImportance#UNKNOWN} is returned.
         * @param description The string value of the importance.
         * @return The NotificationImportance from the string value, or
         * NotificationImportance.UNKNOWN if the string is not found.
         */
        public static NotificationImportance fromString(String description) {
            if (description == null) {
                return UNKNOWN;
            }

            // Accepts the descriptions written by toString, so toString and fromString round-trip.
            // Only "minimum" maps to MIN; "min" gives UNKNOWN.
            switch (description) {
                case "none": return NONE;
                case "minimum": return MIN;
                case "low": return LOW;
                case "default": return DEFAULT;
                case "high": return HIGH;
                case "max": return MAX;
            }

            return UNKNOWN;
        }

        /**
         * Builds and returns the importance level from the provided system importance value,
         * one of the Android NotificationManager importance constants.
         * If the number doesn't correspond to any of those constants,
         * NotificationImportance.UNKNOWN is returned.
         * @return The matching NotificationImportance.
         */
        public static NotificationImportance fromSystem(int importance) {
            // Any value outside 0..5, including IMPORTANCE_UNSPECIFIED (-1000), gives UNKNOWN.
            switch (importance) {
                case NotificationManager.IMPORTANCE_NONE: return NONE;
                case NotificationManager.IMPORTANCE_MIN: return MIN;
                case NotificationManager.IMPORTANCE_LOW: return LOW;
                case NotificationManager.IMPORTANCE_DEFAULT: return DEFAULT;
                case NotificationManager.IMPORTANCE_HIGH: return HIGH;
                case NotificationManager.IMPORTANCE_MAX: return MAX;
            }

            return UNKNOWN;
        }
    }

    public static class Builder {
        private NotificationSettingStatus notification;
        private NotificationSettingStatus sound;
        private NotificationImportance importance;

        public Builder() {
            // Unset fields default to UNKNOWN, so new Builder().build() yields settings that are
            // unknown throughout.
            this.notification = NotificationSettingStatus.UNKNOWN;
            this.sound = NotificationSettingStatus.UNKNOWN;
            this.importance = NotificationImportance.UNKNOWN;
        }

        /**
         * Builds and returns the Notification settings.
         * @return The NotificationSettings.
         */
        public NotificationSettings build() {
            return new NotificationSettings(this);
        }

        /**
         * Sets whether notifications are enabled.
         * @param notificationsStatus Whether or not notifications are enabled.
         * @return The NotificationSettings builder.
         */
        public Builder notificationsStatus(NotificationSettingStatus notificationsStatus) {
            this.notification = notificationsStatus;
            return this;
        }

        /**
         * Sets whether notification sound is enabled.
         * @param status Whether or not notification sound is enabled.
         * @return The NotificationSettings builder.
         */
        public Builder sound(NotificationSettingStatus status) {
            this.sound = status;
            return this;
        }

        /**
         * Sets the notification importance level.
         * @param importance The importance of the notifications.
         * @return The NotificationSettings builder.
         */
        public Builder importance(NotificationImportance importance) {
            this.importance = importance;
            return this;
        }
    }
}
