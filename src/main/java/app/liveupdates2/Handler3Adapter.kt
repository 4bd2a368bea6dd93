/*
 * Wraps any three-argument Kotlin function as a SignalR Action3, passing all received arguments
 * through unchanged and in order.
 */
package app.liveupdates2

import com.microsoft.signalr.Action3

class Handler3Adapter(private val function: Function3<*, *, *, *>) : Action3<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        @Suppress("UNCHECKED_CAST") (function as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
    }
}
