/*
 * While the lifecycle is at least STARTED, collects initial screen data from the view model's
 * uiState, skipping consecutive equal values, and hands each to an InitialScreenObserver.
 * Collection restarts whenever the lifecycle returns to STARTED.
 */
package app.main2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import com.belmenix.app.ui.activities.MainActivity

suspend fun delayedInitialScreenDataObserver(
    lifecycle: Lifecycle,
    activity: MainActivity,
    justStarted: Boolean,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // InitialScreenDataFlow is built with MainActivity.mainInputKey as its receiver.
        with(MainActivity.mainInputKey) {
            InitialScreenDataFlow(activity.viewModel.uiState).distinctUntilChanged()
                .collect(InitialScreenObserver(activity, justStarted))
        }
    }
}
