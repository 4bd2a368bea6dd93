/*
 * Keeps the overlay lock owner in a Compose state. lock returns early when an owner is already
 * stored, and unlock clears the state before handing the owner back to OverlayLock.
 */
package app.overlaylock

import androidx.compose.runtime.MutableState

class ComposeOverlayLockImpl(
    private val overlayLock: OverlayLock,
    override val lockOwnerState: MutableState<OverlayLock.LockOwner?>
) : ComposeOverlayLock {
    override suspend fun lock() {
        if (lockOwnerState.value != null) {
            return
        }
        lockOwnerState.value = overlayLock.lock("navigation bar tutorial bottom sheet")
    }

    override fun unlock() {
        val lockOwner = lockOwnerState.value
        lockOwnerState.value = null
        if (lockOwner != null) {
            overlayLock.unlock(lockOwner)
        }
    }
}
