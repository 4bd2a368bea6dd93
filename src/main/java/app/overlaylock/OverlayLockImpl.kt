/*
 * Guards the overlay with a coroutine Mutex and an atomic owner slot. lock waits for the mutex and
 * then records a new owner, while unlock checks the caller before clearing the slot and releasing
 * the mutex. Each path undoes its earlier step on failure and rethrows, keeping secondary errors
 * as suppressed.
 */
package app.overlaylock

import kotlinx.coroutines.sync.Mutex
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

class OverlayLockImpl : OverlayLock {
    private companion object {
        fun OverlayLockOwner.lockHeldByOtherMessage(currentOwner: OverlayLockOwner): String =
            "Refusing to lock the overlay lock. " +
                    "${describe().capitalizeFirst()} tried to lock it, but the lock is being held by ${currentOwner.describe()}"

        fun OverlayLockOwner.unlockNotHeldMessage(currentOwner: OverlayLockOwner?): String =
            if (currentOwner != null) {
                "Refusing to unlock the overlay lock. " +
                        "${describe().capitalizeFirst()} tried to unlock it, but the lock is being held by ${currentOwner.describe()}"
            } else {
                "Cannot unlock the overlay lock. " +
                        "${describe().capitalizeFirst()} tried to unlock it, but the lock is not being held by any owner"
            }

        fun unknownOwnerTryingToUnlockMessage(owner: OverlayLock.LockOwner): String =
            "Refusing to unlock the overlay lock. " +
                    "An unknown owner tried to unlock it ($owner)"
    }

    private val currentOwner = AtomicReference<OverlayLockOwner?>()
    private val mutex = Mutex()

    override suspend fun lock(ownerName: String): OverlayLock.LockOwner {
        val lockOwner = OverlayLockOwner(ownerName, UUID.randomUUID())
        // Tagging the mutex with the owner makes mutex.unlock(owner) throw if a different owner
        // holds it.
        mutex.lock(lockOwner)
        try {
            // Sets the owner only when the slot is empty, and returns the previous value either
            // way.
            val oldOwner = currentOwner.getAndUpdate { it ?: lockOwner }
            if (oldOwner != null) {
                throw IllegalStateException(lockOwner.lockHeldByOtherMessage(oldOwner))
            }
            return lockOwner
        } catch (lockThrowable: Throwable) {
            // Any failure after acquiring releases the mutex, so later callers are not left
            // waiting.
            try {
                mutex.unlock(lockOwner)
            } catch (unlockThrowable: Throwable) {
                lockThrowable.addSuppressed(unlockThrowable)
            }
            throw lockThrowable
        }
    }

    override fun unlock(owner: OverlayLock.LockOwner) {
        check(owner is OverlayLockOwner) {
            unknownOwnerTryingToUnlockMessage(owner)
        }

        // Clears the slot only if it holds this owner. The previous value shows whether the caller
        // really held the lock.
        val oldOwner = currentOwner.getAndUpdate(ReleaseOwnerOperator(owner))

        check(oldOwner == owner) {
            owner.unlockNotHeldMessage(oldOwner)
        }

        try {
            mutex.unlock(owner)
        } catch (unlockThrowable: Throwable) {
            try {
                // Puts the owner back when the mutex release failed, but only if the slot is still
                // empty.
                currentOwner.compareAndSet(null, oldOwner)
            } catch (rollbackThrowable: Throwable) {
                unlockThrowable.addSuppressed(rollbackThrowable)
            }
            throw unlockThrowable
        }
    }
}
