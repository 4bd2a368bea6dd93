package app.compose.screens

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.MutableState

// Clears the focus and sets the auto-focus flag when requested
fun PasswordChangeEffect(
    focusManager: FocusManager,
    autoFocus: MutableState<Boolean>,
    shouldFocus: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    focusManager.clearFocus(true)
    if (shouldFocus.value) {
        // Focus is cleared first. autoFocus is only ever set to true here, never reset.
        autoFocus.value = true
    }
}
