/*
 * Stores one value passed to onRemoved and drops it again after the timeout. All state sits in one
 * AtomicReference, and every change is a compare-and-set retry loop, so concurrent callers and
 * removal jobs never overwrite each other's updates. A value is stored only from the Empty state.
 * Each stored value gets a coroutine tagged with a fresh UUID, and that coroutine clears only a
 * Present state that still carries its UUID.
 */
package app.caching

import com.belmenix.app.entities.domain.Session
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.minus
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AuthenticatedSessionCache<V>(
    private val coroutineScope: CoroutineScope,
    private val sessionFlow: StateFlow<Session>,
    private val timeout: Duration
) : InMemoryCache<V> {

    /**
     * A zero or negative timeout makes construction fail with IllegalArgumentException.
     */
    init {
        require(timeout.isPositive())
    }

    /**
     * The cache starts Empty if the session is authenticated at construction and Unauthenticated
     * otherwise; sessionFlow is read only here.
     */
    private val state: AtomicReference<CacheState<V>> = AtomicReference<CacheState<V>>(
        when (sessionFlow.value) {
            is Session.Authenticated -> CacheState.Empty(persistentSetOf())
            is Session.Unauthenticated -> CacheState.Unauthenticated(persistentSetOf())
        }
    )

    override val value: V?
        get() = when (val state = state.get()) {
            is CacheState.Present -> state.value
            is CacheState.Cancelled,
            is CacheState.Empty,
            is CacheState.Unauthenticated -> null
        }

    override fun onRemoved(removedValue: V) {
        while (true) {
            // Any state other than Empty ends the loop, so a value offered while Present,
            // Unauthenticated or Cancelled is not stored.
            val currentState = state.get() as? CacheState.Empty ?: break
            val previousRemovalJobIds = currentState.previousRemovalJobIds
            // Draws UUIDs until one is absent from the set, so the check in Present's constructor
            // cannot fail.
            val removalJobId = generateSequence { UUID.randomUUID() }
                .first { it !in previousRemovalJobIds }
            // Drops the stored value once the timeout has elapsed, unless it was replaced meanwhile.
            val removalJob = coroutineScope.launch(start = CoroutineStart.LAZY) {
                delay(timeout)
                while (true) {
                    val oldState = state.get()
                    // From Empty or Unauthenticated, only this job's id is removed. A Present
                    // state is cleared only if it still names this job.
                    val newState = when (oldState) {
                        is CacheState.Empty -> CacheState.Empty(previousRemovalJobIds = oldState.previousRemovalJobIds - removalJobId)
                        is CacheState.Present -> {
                            if (oldState.removalJobId != removalJobId) {
                                break
                            }
                            CacheState.Empty(previousRemovalJobIds = oldState.previousRemovalJobIds)
                        }
                        is CacheState.Unauthenticated -> CacheState.Unauthenticated(
                            previousRemovalJobIds = oldState.previousRemovalJobIds - removalJobId
                        )
                        is CacheState.Cancelled -> break
                    }
                    // If the compare-and-set fails, another thread changed the state, so the
                    // outcome is recomputed from the new state.
                    if (state.compareAndSet(oldState, newState)) {
                        break
                    }
                }
            }
            val newState =
                CacheState.Present(removedValue, previousRemovalJobIds, removalJobId, removalJob)
            if (state.compareAndSet(currentState, newState)) {
                // The job is lazy so it runs only once its Present state is installed. A losing
                // attempt cancels its unstarted job and retries.
                removalJob.start()
                break
            } else {
                removalJob.cancel()
            }
        }
    }

    sealed class CacheState<out V> {

        sealed class ValueState<out V> : CacheState<V>()

        data class Empty(
            val previousRemovalJobIds: PersistentSet<UUID>
        ) : ValueState<Nothing>()

        /**
         * Example: with a 5-second timeout, onRemoved(v) from Empty(ids) gives Present(v, ids,
         * idA, jobA), and five seconds later jobA turns it back into Empty(ids).
         */
        data class Present<out V>(
            val value: V,
            val previousRemovalJobIds: PersistentSet<UUID>,
            val removalJobId: UUID,
            val removalJob: Job
        ) : ValueState<V>() {
            init {
                require(removalJobId !in previousRemovalJobIds)
            }
        }

        data class Unauthenticated(
            val previousRemovalJobIds: PersistentSet<UUID>
        ) : CacheState<Nothing>()

        data object Cancelled : CacheState<Nothing>()
    }

}
