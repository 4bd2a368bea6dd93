/*
 * Enumerates four tracker identifiers as plain constants carrying no extra data.
 */
package com.belmenix.app.utils

enum class PreferenceTrackerName {
    ADJUST_ANALYTICS,
    FIREBASE_CRASHLYTICS,
    FIREBASE_ANALYTICS,
    HUAWEI_ANALYTICS
}
