package app.compose.widgets

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

/** Calls [onDismiss] when the screen leaves the foreground, so open popups close with it. */
@Composable
fun DismissEffect(onDismiss: () -> Unit) {
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE, onEvent = onDismiss)
}
