/*
 * Reacts to authentication changes by swapping the cache's atomic state reference in
 * compare-and-set loops, retrying whenever another thread changed it first. On true, an
 * UnauthenticatedState becomes an EmptyState that carries the same previous job ids, and any other
 * state is left alone. On false, any ValueState becomes an UnauthenticatedState, and a present
 * entry's removal job id is added to the previous ids.
 */
package app.caching

import app.caching.AuthenticatedSessionCache.CacheState.EmptyState
import app.caching.AuthenticatedSessionCache.CacheState.PresentState
import app.caching.AuthenticatedSessionCache.CacheState.UnauthenticatedState
import app.caching.AuthenticatedSessionCache.CacheState.ValueState
import kotlinx.coroutines.flow.FlowCollector

class SessionValidityCollector<T>(private val cache: AuthenticatedSessionCache<T>) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val stateRef = cache.state

        when (value) {
            true -> {
                var currentState = stateRef.get()
                while (currentState is UnauthenticatedState) {
                    if (stateRef.compareAndSet(currentState, EmptyState(currentState.previousRemovalJobIds))) break
                    currentState = stateRef.get()
                }
            }

            else -> {
                var currentState = stateRef.get()
                // The loop ends after a successful swap or once the state is no longer a
                // ValueState, for example because another thread already replaced it.
                while (currentState is ValueState) {
                    val updatedRemovalJobIds = when (currentState) {
                        is PresentState -> currentState.previousRemovalJobIds.add(currentState.removalJobId)
                        is EmptyState -> currentState.previousRemovalJobIds
                    }

                    if (stateRef.compareAndSet(currentState, UnauthenticatedState(updatedRemovalJobIds))) {
                        // the job is only cancelled once the state has really been replaced
                        if (currentState is PresentState) currentState.removalJob.cancel()
                        break
                    }
                    currentState = stateRef.get()
                }
            }
        }
    }

}
