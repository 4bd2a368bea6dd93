/*
 * Runs the wrapped action at most once, even across threads, by flipping invoked with
 * compareAndSet.
 */
package app.util

import java.util.concurrent.atomic.AtomicBoolean

class SingleShotInvoker(@JvmField val action: () -> Unit) {
    @JvmField val invoked = AtomicBoolean(false)

    fun invokeOnce() {
        if (!invoked.compareAndSet(false, true)) {
            return
        }

        action()
    }
}
