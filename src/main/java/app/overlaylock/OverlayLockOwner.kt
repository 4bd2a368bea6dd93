/*
 * Identifies a lock holder by name and ID, and prints the escaped name or "Unnamed" when the name
 * is empty.
 */
package app.overlaylock

import app.util.escapeQuoted
import java.util.UUID

internal data class OverlayLockOwner(val name: String, val id: UUID) : OverlayLock.LockOwner {
    override fun toString(): String = if (name.isNotEmpty()) {
        "Overlay lock owner ${name.escapeQuoted()} (ID: $id)"
    } else {
        "Unnamed overlay lock owner (ID: $id)"
    }
}
