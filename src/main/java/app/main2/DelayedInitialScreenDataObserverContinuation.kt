package app.main2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.belmenix.app.ui.activities.MainActivity

suspend fun delayedInitialScreenDataObserver(
    lifecycle: Lifecycle,
    activity: MainActivity,
    justStarted: Boolean,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.DESTROYED) {
        // The flow chain is built with mainInputKey as receiver; justStarted goes to the observer
        // unchanged.
        with(MainActivity.mainInputKey) {
            kq.h_2.i(InitialScreenDataFlow(activity.getViewModel().state))
                .collect(InitialScreenObserver(activity, justStarted))
        }
    }
}
