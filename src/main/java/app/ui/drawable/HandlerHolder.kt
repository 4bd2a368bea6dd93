/*
 * Provides one main-looper Handler, created on first use.
 */
package app.ui.drawable

import android.os.Handler
import android.os.Looper

internal val mainHandler: Handler by lazy(LazyThreadSafetyMode.NONE) {
    Handler(Looper.getMainLooper())
}
