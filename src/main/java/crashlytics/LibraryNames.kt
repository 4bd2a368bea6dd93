package crashlytics

fun com.google.firebase.crashlytics.FirebaseCrashlytics.record(throwable: Throwable) = recordException(throwable)
typealias CrashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics
