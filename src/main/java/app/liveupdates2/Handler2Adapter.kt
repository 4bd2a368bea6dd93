/*
 * Wraps any two-argument Kotlin function as a SignalR Action2, passing both received arguments
 * through unchanged.
 */
package app.liveupdates2

import com.microsoft.signalr.Action2

class Handler2Adapter(private val function: Function2<*, *, *>) : Action2<Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?) {
        // Generic erasure makes this cast unchecked, so a wrong argument type only fails inside
        // the wrapped function.
        @Suppress("UNCHECKED_CAST") (function as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }
}
