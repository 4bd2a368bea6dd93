package com.pribelix.android.sdk;

import com.pribelix.android.sdk.internal.notification.local.LocalNotificationIdImpl;

import java.util.UUID;

/**
 * Represents the ID of a local notification.
 */
public interface LocalNotificationId {

    /**
     * Attempt to instantiate a LocalNotificationId from its string representation.
     *
     * @param localNotificationIdString A string version of the local notification ID.
     *
     * @return A LocalNotificationId instance.
     *
     * @throws IllegalArgumentException on failure to instantiate the local notification ID object.
     */
    static LocalNotificationId fromString(String localNotificationIdString) {
        // Only a UUID string is accepted. A malformed string is rethrown with the bad input in the
        // message. A null string makes UUID.fromString throw NullPointerException, which this
        // catch does not handle.
        try {
            UUID uuid = UUID.fromString(localNotificationIdString);
            return new LocalNotificationIdImpl(uuid);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("The LocalNotificationId string provided was invalid: " + localNotificationIdString);
        }
    }

    /**
     * Returns the string representation of this local notification ID.
     *
     * @return The string ID.
     */
    @Override
    String toString();

    /**
     * Implementations are expected to compare by ID value, with hashCode consistent with equals,
     * so two IDs parsed from one string match.
     */
    @Override
    boolean equals(Object o);

    /**
     * @return The hash value.
     */
    @Override
    int hashCode();
}
