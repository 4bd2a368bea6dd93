/*
 * Drives a countdown in the caller's scope: one child job waits out the full
 * AddressSuggestionsHelper duration, a second waits for that job and then reports
 * CountdownFinished to the current callback. Meanwhile the caller's coroutine ticks every
 * delayDuration, recomputing remainingTime from startMark until it hits zero or the wait
 * completes.
 */
package app.ui.lambdas

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.TimeSource

class CountdownCoroutine(
    private val delayDuration: Duration,
    private val startMark: TimeSource.Monotonic.ValueTimeMark,
    private val onFinished: MutableState<(BalancesMapper) -> Unit>,
    private val remainingTime: MutableState<Duration>
) {
    private var realCountdownJob: Job? = null

    suspend fun CoroutineScope.runCountdown() {
        realCountdownJob = launch {
            RealCountdownCoroutine()()
        }
        // The !! holds because the job was assigned just above; the finish report depends on that
        // job, not on the tick loop.
        launch { CountdownFinishedCoroutine(realCountdownJob!!, onFinished)() }

        // Tick until the time is up or the real countdown job has completed
        while (remainingTime.value.isPositive() && !realCountdownJob!!.isCompleted) {
            delay(delayDuration)
            // Example: with a 30 s total and 12 s elapsed since startMark this gives 18 s; once
            // elapsed exceeds the total it clamps to zero.
            remainingTime.value = (AddressSuggestionsHelper.duration - startMark.elapsedNow()).coerceAtLeast(Duration.ZERO)
        }

        // Forces zero even when the loop ended because the job completed first.
        remainingTime.value = Duration.ZERO
    }

    private class RealCountdownCoroutine() {
        suspend operator fun invoke() {
            delay(AddressSuggestionsHelper.duration)
        }
    }

    private class CountdownFinishedCoroutine(
        private val realCountdownJob: Job,
        private val onFinished: MutableState<(BalancesMapper) -> Unit>
    ) {
        suspend operator fun invoke() {
            realCountdownJob.join()
            onFinished.value(BalancesMapper.CountdownFinished)
        }
    }
}
