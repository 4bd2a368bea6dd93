/*
 * Fetches the Crashlytics component from the default Firebase app and throws NullPointerException
 * when that component is absent.
 */
package app.crashlytics

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun getCrashlytics(): FirebaseCrashlytics {
    val crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
        ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    return crashlytics
}
