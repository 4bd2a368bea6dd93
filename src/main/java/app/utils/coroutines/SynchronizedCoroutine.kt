/*
 * Configures SynchronizedCoroutineImpl with NoOpComparator and PriorityBehavior.WAIT. execute
 * suspends until the runner's deferred result completes, then unwraps the value.
 */
package app.utils.coroutines

import kotlinx.coroutines.CoroutineScope

class SynchronizedCoroutine(
    scope: CoroutineScope,
    coroutine: Coroutine,
) {
    private val runner = SynchronizedCoroutineImpl(
        coroutineScope = scope,
        valueComparator = NoOpComparator,
        priorityBehavior = PriorityBehavior.WAIT,
        block = coroutine,
    )

    suspend fun execute(value: Any?): Any? {
        // The cast is unconditional: a Skipped result throws ClassCastException instead of
        // returning a value.
        val result = runner.executeAsync2(value).await() as SkippableResult.NotSkipped<Any>
        return result.value
    }
}
