package com.pribelix.android.sdk;

import java.util.Set;

/**
 * String key-value pairs that go with a scheduled local notification and reach the notification
 * activity as intent extras. Create one with PribeLix.createLocalNotificationMetadataBundle().
 */
public interface LocalNotificationMetadataBundle {
    void putString(String key, String value);
    String getString(String key, String defaultValue);
    Set<String> keys();
    boolean containsKey(String key);
    void remove(String key);
    void clearAll();
    boolean isEmpty();
}
