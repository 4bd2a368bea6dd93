package app.timetracker

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Time played on betting or casino pages: the timer starts with the first page played, and
 * elapsedTime counts up every second from then.
 */
class PlayTimeTracker {
    private val startedAt = MutableStateFlow<Long?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val elapsedTime: Flow<Duration> = startedAt.filterNotNull().flatMapLatest { start ->
        flow {
            while (true) {
                emit((SystemClock.elapsedRealtime() - start).milliseconds)
                delay(1.seconds)
            }
        }
    }

    /** Starts the timer; a running timer goes on. */
    fun startPlayTimer() {
        startedAt.compareAndSet(null, SystemClock.elapsedRealtime())
    }
}
