/*
 * Reacts to whole-process start and stop events on behalf of an ActivityLifecycleManager. On
 * start, an authenticated session restarts the reality check (unless a game web view exists) and
 * makes freebet selection visible. On stop, it expires the reality check and stops live updates.
 */
package app.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.belmenix.app.entities.domain.Session

class SessionLifecycleObserver(
    val owner: ActivityLifecycleManager
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val realityCheckModel = owner.realityCheckModel
        val sessionModel = owner.sessionModel

        when (event) {
            Lifecycle.Event.ON_START -> {
                // The game web view check applies only to the reality check; freebet visibility
                // below depends on authentication alone.
                if (sessionModel.session is Session.Authenticated && !owner.gameWebViewActive) {
                    realityCheckModel.startRunning()
                }

                if (sessionModel.session is Session.Authenticated) {
                    owner.freebetRepository.setVisible(true)
                }
            }
            Lifecycle.Event.ON_STOP -> {
                // Runs on every stop, whatever the session state.
                realityCheckModel.onSessionExpired()
                owner.liveUpdatesSource.stop()
            }
            else -> {}
        }
    }
}
