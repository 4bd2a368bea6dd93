/*
 * Declares a suspending lock that hands back the owner token unlock expects.
 */
package app.overlaylock

interface OverlayLock {
    suspend fun lock(ownerName: String): LockOwner

    fun unlock(owner: LockOwner)

    sealed interface LockOwner
}
