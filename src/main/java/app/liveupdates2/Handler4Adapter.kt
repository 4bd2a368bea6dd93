/*
 * Wraps any four-argument Kotlin function as a SignalR Action4, passing all four received
 * arguments through unchanged and in the same order.
 */
package app.liveupdates2

import com.microsoft.signalr.Action4

class Handler4Adapter(private val function: Function4<*, *, *, *, *>) : Action4<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        @Suppress("UNCHECKED_CAST") (function as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4)
    }
}
