package app.util

import java.util.concurrent.atomic.AtomicBoolean

class SingleShotInvoker(private val callback: () -> Unit) {
    private val invoked = AtomicBoolean(false)

    fun invokeOnce() {
        // compareAndSet lets only the first caller through, even across threads.
        if (!invoked.compareAndSet(false, true)) {
            return
        }

        callback()
    }
}
