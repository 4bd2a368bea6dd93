/*
 * Forwards the lifecycle events of the current LifecycleOwner to optional composable callbacks. A
 * single observer per owner maps each event to its callback. The observer is added when the effect
 * enters composition and removed when it leaves or when the owner changes, so events stop reaching
 * callbacks of a disposed composable.
 */
package app.scrollstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun LifecycleEffect(
    onCreate: () -> Unit = {},
    onStart: () -> Unit = {},
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onStop: () -> Unit = {},
    onDestroy: () -> Unit = {},
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer reads these wrappers rather than the parameters, so a recomposition with new
    // lambdas calls the newest ones without removing and re-adding the observer.
    val onCreateUpdatedState by rememberUpdatedState(onCreate)
    val onStartUpdatedState by rememberUpdatedState(onStart)
    val onResumeUpdatedState by rememberUpdatedState(onResume)
    val onPauseUpdatedState by rememberUpdatedState(onPause)
    val onStopUpdatedState by rememberUpdatedState(onStop)
    val onDestroyUpdatedState by rememberUpdatedState(onDestroy)

    // Keyed on the owner only, so a new owner disposes the old registration and registers a fresh
    // observer.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreateUpdatedState.invoke()
                Lifecycle.Event.ON_START -> onStartUpdatedState.invoke()
                Lifecycle.Event.ON_RESUME -> onResumeUpdatedState.invoke()
                Lifecycle.Event.ON_PAUSE -> onPauseUpdatedState.invoke()
                Lifecycle.Event.ON_STOP -> onStopUpdatedState.invoke()
                Lifecycle.Event.ON_DESTROY -> onDestroyUpdatedState.invoke()
                else -> {}
            }
        }
        // Adding an observer to a lifecycle that is already past CREATED replays the missed events
        // in order, so onCreate, onStart and onResume can fire immediately when this runs on a
        // resumed screen.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
