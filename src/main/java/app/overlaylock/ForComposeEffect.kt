/*
 * Ties a ComposeOverlayLockImpl to a scope's lifetime by parking a child coroutine that unlocks
 * when it is cancelled.
 */
package app.overlaylock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Releases the lock once the scope gets cancelled.
suspend fun CoroutineScope.ForComposeEffect(lock: ComposeOverlayLockImpl) {
    // A child launched in an inactive scope may never run its body, so the lock is released
    // directly here.
    if (!isActive) {
        lock.unlock()
    } else {
        launch {
            try {
                awaitCancellation()
            } catch (cancellation: Throwable) {
                try {
                    lock.unlock()
                } catch (unlockThrowable: Throwable) {
                    cancellation.addSuppressed(unlockThrowable)
                }
                throw cancellation
            }
        }
    }
}
