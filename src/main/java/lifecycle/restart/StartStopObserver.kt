/*
 * Mirrors the owner's lifecycle into Restarter.started: ON_START sets it to true and ON_STOP sets
 * it to false.
 */
package lifecycle.restart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class StartStopObserver(
    private val restarter: Restarter
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // All other events, including ON_DESTROY, leave started unchanged.
        when {
            event == Lifecycle.Event.ON_START -> {
                restarter.started = true
            }
            event == Lifecycle.Event.ON_STOP -> {
                restarter.started = false
            }
        }
    }
}
