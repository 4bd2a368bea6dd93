/*
 * Wraps a UUID so a local notification can be referred to through the LocalNotificationId
 * interface; equality, hash and text all come from that UUID.
 */
package com.pribelix.android.sdk.internal.notification.local;

import com.pribelix.android.sdk.LocalNotificationId;

import java.util.UUID;

/**
 * A local notification's id: the UUID of the WorkManager request that delivers it.
 */
public final class LocalNotificationIdImpl implements LocalNotificationId {

    private final UUID uuid;

    public LocalNotificationIdImpl(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return uuid.toString();
    }

    /**
     * Two ids are equal when their UUIDs are, so a new wrapper around the same UUID matches a
     * stored one or works as the same map key.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof LocalNotificationIdImpl && uuid.equals(((LocalNotificationIdImpl) o).uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }
}
