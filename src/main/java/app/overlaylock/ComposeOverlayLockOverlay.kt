package app.overlaylock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** The overlay lock as a composable holds it: who holds it now, taken and given back on demand. */
interface ComposeOverlayLock {
    val lockOwnerState: MutableState<OverlayLock.LockOwner?>

    suspend fun lock()

    fun unlock()
}

/** A lock on this overlay lock for the calling composable; given back when it leaves the composition. */
@Composable
fun OverlayLock.rememberOverlayLock(ownerName: String): ComposeOverlayLockImpl {
    val lock = remember(this, ownerName) { ComposeOverlayLockImpl(this, mutableStateOf(null)) }
    LaunchedEffect(lock) { ForComposeEffect(lock) }
    return lock
}
