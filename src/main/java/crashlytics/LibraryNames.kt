/*
 * Adds record as a shorter name for FirebaseCrashlytics.recordException.
 */
package crashlytics

fun com.google.firebase.crashlytics.FirebaseCrashlytics.record(throwable: Throwable) = recordException(throwable)
