/*
 * Builds the protection status list from session events and a per-session timer that restarts on
 * login. Authentication changes drive a ticker flow, which is shared with replay so the combine
 * step always has its latest duration. That duration is combined with each session event into a
 * list that always holds the three self-service entries. The timer and last login entries are
 * added only when they apply. Both flows start eagerly in the given scope.
 */
package app.playerprotection

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import app.contract.SessionModel
import app.playerprotection.ProtectionStatus
import app.playerprotection.ProtectionStatus.LastLogin
import app.playerprotection.ProtectionStatus.SelfExclusion
import app.playerprotection.ProtectionStatus.SelfLimits
import app.playerprotection.ProtectionStatus.SelfTest
import app.playerprotection.ProtectionStatus.Timer

import com.belmenix.app.entities.domain.Session.Authenticated

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

import kotlin.time.Duration
import kotlin.time.DurationUnit.SECONDS
import kotlin.time.TimeSource
import kotlin.time.toDuration

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class SwedenComponentsManager(
    coroutineScope: CoroutineScope,
    sessionModel: SessionModel
) : ComponentsSource {

    override val components: StateFlow<ImmutableList<ProtectionStatus>>

    init {
        val eventsStateFlow = sessionModel.events
        // distinctUntilChanged lets only the false-to-true and true-to-false transitions through.
        // Repeated authenticated events therefore do not restart the clock.
        val isAuthenticatedStateFlow = eventsStateFlow
            .map { session -> session is Authenticated }
            .distinctUntilChanged()
        // Time since the session became authenticated, ticking every second.
        val elapsedTimeFlow = isAuthenticatedStateFlow
            .flatMapLatest { isAuthenticated ->
                if (!isAuthenticated) {
                    // When signed out, the duration is zero and emitted once. The combine step
                    // drops it anyway, because the session is not authenticated.
                    flowOf(Duration.ZERO)
                } else {
                    // The start mark is taken when the inner flow is built, on the transition to
                    // authenticated. flatMapLatest cancels the previous ticker when this happens.
                    val timeStart = TimeSource.Monotonic.markNow()

                    flow {
                        // The loop ends when the collector is cancelled, for example when
                        // flatMapLatest switches after a logout.
                        while (currentCoroutineContext().isActive) {
                            emit(timeStart.elapsedNow())
                            // The ticks come at roughly 0s, 1s, 2s and so on. Each one rebuilds
                            // the whole component list downstream.
                            kotlinx.coroutines.delay(1.toDuration(SECONDS))
                        }
                    }
                }
            }.shareIn(coroutineScope, SharingStarted.Eagerly, replay = 1)

        // Example: an authenticated session with a last login gives five entries, with the timer
        // fourth and last login fifth. A signed-out session with no last login gives three.
        components = eventsStateFlow.combine(
            flow = elapsedTimeFlow
        ) { authData, sessionTimeDuration ->
            val timerDuration = sessionTimeDuration.takeIf { authData is Authenticated }
            val list = mutableListOf<ProtectionStatus>(SelfLimits, SelfExclusion, SelfTest)
            timerDuration?.let { list.add(Timer(it)) }
            // LastLogin is added whenever the session reports one, whether or not it is
            // authenticated.
            authData.lastLogin?.let { list.add(LastLogin(it)) }

            list.toImmutableList()
        }.stateIn(coroutineScope, SharingStarted.Eagerly, initialValue = persistentListOf())
    }
}
