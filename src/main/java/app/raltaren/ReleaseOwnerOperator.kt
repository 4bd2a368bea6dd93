package app.raltaren

import java.util.function.UnaryOperator

internal class ReleaseOwnerOperator(
    private val expectedOwner: RaltaRen.LockOwner
) : UnaryOperator<RaltaRenOwner?> {
    /**
     * Clears the slot only when it holds the expected owner. Any other owner is kept unchanged.
     */
    override fun apply(lockOwner: RaltaRenOwner?): RaltaRenOwner? =
        lockOwner.takeIf { it != expectedOwner }
}
