package app.util

/**
 * The trackers that the debug settings switch on and off; each is stored under its name.
 */
enum class AnalyticsTracker {
    ADJUST_ANALYTICS,
    FIREBASE_CRASHLYTICS,
    FIREBASE_ANALYTICS,
}
