/*
 * Measures how long play has run since startPlayTimer first succeeded and publishes the time about
 * once a second through elapsedTime. A nullable start mark in a state flow drives everything: null
 * yields a single zero, and a mark yields a ticking flow of elapsedNow values. startPlayTimer sets
 * the mark only while the session is authenticated with the exclusion banner visible. It also
 * starts a lazy job that clears the mark on any non-authenticated session event.
 */
package com.belmenix.app.managers.playerprotection.timetracker

import app.contract.SessionModel
import com.belmenix.app.entities.domain.Session
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BettingOrCasinoPlayTimeTracker(
    coroutineScope: CoroutineScope,
    private val sessionModel: SessionModel,
) {
    private val elapsedMarkState = MutableStateFlow<TimeSource.Monotonic.ValueTimeMark?>(null)

    val elapsedTime = elapsedMarkState
        .flatMapLatest { mark ->
            when (mark) {
                null -> flowOf(Duration.ZERO)
                else -> flow {
                    while (currentCoroutineContext().isActive) {
                        emit(mark.elapsedNow())
                        delay(1.seconds)
                    }
                }
            }
        }
        .shareIn(coroutineScope, SharingStarted.Eagerly, 1)

    private val unauthListeningJob = coroutineScope.launch(start = CoroutineStart.LAZY) {
        sessionModel.events.collect {
            if (it is Session.Authenticated) {
                //do nothing, the timer keeps running until unauth
            } else {
                elapsedMarkState.value = null
            }
        }
    }

    fun startPlayTimer() {
        if (sessionModel.session !is Session.Authenticated || sessionModel.session.exclusionBannerVisible.not()) {
            //only track play time while the exclusion banner is visible
            return
        }
        val now = TimeSource.Monotonic.markNow()
        // An existing mark is kept, so a second call does not restart the count.
        elapsedMarkState.update { currentMark -> currentMark ?: now }
        // Starting an already started job does nothing, so repeated calls leave a single listener.
        unauthListeningJob.start()
    }
}
