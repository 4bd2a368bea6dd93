package app.liveupdates2

import com.microsoft.signalr.Action1

/**
 * Accepts only HeaderUpdateHandler; whatever it returns is ignored.
 */
class Handler1Adapter(private val function: HeaderUpdateHandler) : Action1<Any?> {
    override fun invoke(p1: Any?) {
        function.invoke(p1)
    }
}
