package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

val DEBOUNCE_TIMEOUT = 250.milliseconds

/**
 * Holds back loading values for [DEBOUNCE_TIMEOUT]; all other values pass at once.
 */
fun <T> Flow<T>.debounceLoading(isLoading: (T) -> Boolean): Flow<T> {
    // A value arriving within 250 ms drops the pending loading value, hiding brief loads.
    return debounce { if (isLoading(it)) DEBOUNCE_TIMEOUT else Duration.ZERO }
}
