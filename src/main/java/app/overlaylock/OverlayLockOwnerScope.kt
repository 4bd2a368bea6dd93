package app.overlaylock

/**
 * Holds the overlay lock, under the owner name ownerName gives, while block runs; released
 * however block ends.
 */
suspend fun <T> OverlayLock.withOwner(ownerName: () -> String, block: suspend () -> T): T {
    val owner = lock(ownerName())
    try {
        return block()
    } finally {
        unlock(owner)
    }
}
