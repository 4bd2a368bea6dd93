package app.utils.coroutines

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** A block run for one input value. */
typealias Coroutine = suspend (Any?) -> Any?

/**
 * What a request does while a run for an equal value is still going: wait for that run's result,
 * or be skipped.
 */
enum class PriorityBehavior {
    WAIT,
    SKIP,
}

/**
 * Runs [block] one value at a time on [coroutineScope]. A request whose value equals the running
 * one (by [valueComparator]) shares that run (WAIT) or is skipped (SKIP); any other value runs after
 * the current run.
 */
class SynchronizedCoroutineImpl<T, R>(
    val coroutineScope: CoroutineScope,
    private val valueComparator: Comparator<in T>,
    private val priorityBehavior: PriorityBehavior,
    private val block: suspend (T) -> R,
) {
    private var current: Pair<T, Deferred<SkippableResult<R>>>? = null

    @Synchronized
    fun executeAsync2(value: T): Deferred<SkippableResult<R>> {
        val running = current
        if (running != null && running.second.isActive && valueComparator.compare(running.first, value) == 0) {
            return when (priorityBehavior) {
                PriorityBehavior.WAIT -> running.second
                PriorityBehavior.SKIP -> CompletableDeferred(SkippableResult.Skipped)
            }
        }
        val previous = running?.second
        val next = coroutineScope.async {
            previous?.join()
            SkippableResult.NotSkipped(block(value))
        }
        current = value to next
        return next
    }
}
