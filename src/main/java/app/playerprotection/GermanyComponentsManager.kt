/*
 * Builds the protection status list from the session and the play-time tracker. The list is
 * rebuilt every time either one emits, and is kept as a state flow that starts running straight
 * away in the given scope.
 */
package app.playerprotection

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import app.contract.SessionModel
import app.playerprotection.ProtectionStatus
import app.playerprotection.ProtectionStatus.Timer
import app.playerprotection.ProtectionStatus.TwentyFourHoursBan
import app.timetracker.PlayTimeTracker

import com.belmenix.app.entities.domain.Session.Authenticated

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class GermanyComponentsManager(
    sessionModel: SessionModel,
    timeTracker: PlayTimeTracker,
    coroutineScope: CoroutineScope
) : ComponentsSource {

    /**
     * combine emits only after both sources have produced a value. Until then, readers see the
     * empty initial list passed to stateIn.
     */
    override val components: StateFlow<ImmutableList<ProtectionStatus>> =
        sessionModel.events.combine(
            timeTracker.elapsedTime
        ) { session, elapsedTime ->
            if (session is Authenticated && !session.isExcluded) {
                persistentListOf(
                    TwentyFourHoursBan,
                    Timer(elapsedTime)
                )
            } else {
                persistentListOf()
            }
        }.stateIn(coroutineScope, SharingStarted.Eagerly, persistentListOf())
}
