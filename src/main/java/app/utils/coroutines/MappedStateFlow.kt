/*
 * Presents an upstream MutableStateFlow as a read-only StateFlow of transformed values, computed
 * on demand rather than stored. Both value and replayCache call transform on every read. collect
 * maps each emission and drops any that equal the previous mapped value.
 */
package app.utils.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class MappedStateFlow<T, R>(
    private val upstream: MutableStateFlow<T>,
    private val transform: (T) -> R
) : StateFlow<R> {

    override val value: R
        get() {
            return upstream.value.let(transform)
        }

    override val replayCache: List<R>
        get() {
            return upstream.replayCache.map(transform)
        }

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        var lastEmitted: Any? = Unset

        upstream.collect { value ->
            val mapped = transform(value)
            // Unset lets the first value through even when it maps to null. For example, upstream
            // 1, 2, 3 with transform { it / 2 } maps to 0, 1, 1 and emits only 0 and 1.
            if (lastEmitted == Unset || lastEmitted != mapped) {
                lastEmitted = mapped
                collector.emit(mapped)
            }
        }
    }

    // Marks that nothing has been emitted yet.
    object Unset
}
