/*
 * Implements the public local-notification metadata bundle as string key/value pairs held in one
 * HashMap, passing each interface operation straight to that map.
 */
package com.pribelix.android.sdk.internal.notification.local;

import com.pribelix.android.sdk.LocalNotificationMetadataBundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Simple implementation of {@link LocalNotificationMetadataBundle}.
 */
public final class LocalNotificationMetadataBundleImpl implements LocalNotificationMetadataBundle {

    private final Map<String, String> internalBundle = new HashMap<>();

    /**
     * Returns the live map rather than a copy, so changes made through it show up in the bundle.
     */
    public Map<String, String> getInternalBundle() {
        return internalBundle;
    }

    @Override
    public void putString(String key, String value) {
        internalBundle.put(key, value);
    }

    @Override
    public String getString(String key, String defaultValue) {
        final String value = internalBundle.get(key);
        // A key stored with a null value returns defaultValue just as a missing key does.
        return value != null ? value : defaultValue;
    }

    @Override
    public Set<String> keys() {
        // The key set is a view backed by the map, so removing a key from it removes the entry.
        return internalBundle.keySet();
    }

    @Override
    public boolean containsKey(String key) {
        return internalBundle.containsKey(key);
    }

    @Override
    public void remove(String key) {
        internalBundle.remove(key);
    }

    @Override
    public void clearAll() {
        internalBundle.clear();
    }

    @Override
    public boolean isEmpty() {
        return internalBundle.isEmpty();
    }
}
