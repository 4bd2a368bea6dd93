package app.raltaren

import androidx.compose.runtime.MutableState

class ComposeRaltaRenImpl(
    private val raltaRen: RaltaRen,
    override val lockOwnerState: MutableState<RaltaRen.LockOwner?>
) : ComposeRaltaRen {
    /**
     * Does nothing while a lock is already held, so repeated calls take the lock only once.
     */
    override suspend fun lock() {
        if (lockOwnerState.value != null) {
            return
        }
        lockOwnerState.value = raltaRen.lock("navigation bar tutorial bottom sheet")
    }

    override fun unlock() {
        val lockOwner = lockOwnerState.value
        // State is cleared before unlocking, so it stays empty even if unlock throws.
        lockOwnerState.value = null
        if (lockOwner != null) {
            raltaRen.unlock(lockOwner)
        }
    }
}
