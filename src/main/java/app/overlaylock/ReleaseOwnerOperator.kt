/*
 * Maps the stored owner to null when it equals the expected owner and leaves any other value
 * unchanged.
 */
package app.overlaylock

import java.util.function.UnaryOperator

internal class ReleaseOwnerOperator(
    private val expectedOwner: OverlayLock.LockOwner
) : UnaryOperator<OverlayLockOwner?> {
    override fun apply(lockOwner: OverlayLockOwner?): OverlayLockOwner? =
        lockOwner.takeIf { it != expectedOwner }
}
