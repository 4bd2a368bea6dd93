package app.main

import android.os.Bundle

/** A back stack entry's arguments (SavedState: a Bundle on Android) as the Bundle a route content reads its param from. */
internal fun Bundle?.toBundle(): Bundle? = this
