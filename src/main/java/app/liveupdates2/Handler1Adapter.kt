/*
 * Adapts a header update handler to SignalR's one-argument callback, casting the payload to
 * HeaderDto.
 */
package app.liveupdates2

import com.microsoft.signalr.Action1

internal class Handler1Adapter(private val function: HeaderUpdateHandler) : Action1<Any?> {
    override fun invoke(p1: Any?) {
        // A payload of any other type fails this cast with an exception.
        function.invoke(p1 as com.belmenix.app.entities.dto.live.signalrR.HeaderDto)
    }
}
