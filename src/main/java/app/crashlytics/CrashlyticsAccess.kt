package app.crashlytics

import app.components.ComponentRegistry

/**
 * Throws NullPointerException when the registry lacks the component, so it never returns null.
 */
fun getCrashlytics(): CrashlyticsClient {
    val crashlytics = ComponentRegistry.getDefault().get(CrashlyticsClient::class.java)
        ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    return crashlytics
}
