/*
 * Holds at most one value for a fixed lifetime, using an atomic state that is Empty, Present or
 * Cancelled. The call to setValueIfEmpty that moves Empty to Present also launches a coroutine in
 * the given scope. That coroutine waits out the lifetime and then moves Present back to Empty, so
 * a later call can store a fresh value. In the Cancelled state, reads return null and stores are
 * ignored.
 */
package app.cache.lifetime

import app.atomic.AtomicReferenceUtil
import app.caching.CacheCallbacks
import coroutines.jobs.CoroutineScope
import coroutines.jobs.delay
import coroutines.jobs.launch
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration

internal class InMemoryCacheWithLifetime<V : Any>(private val coroutineScope: CoroutineScope, lifetime: Duration) : CacheCallbacks<V> {

    private val lifetime: Duration
    private val state = AtomicReference<State<V>>(State.Empty)

    init {
        // Zero or negative durations, such as Duration.ZERO, throw IllegalArgumentException here.
        require(lifetime.isPositive()) { "A cache's validity duration must be positive" }
        this.lifetime = lifetime
    }

    override fun getValue(): V? {
        return when (val current = state.get()) {
            is State.Present -> current.value
            State.Empty, State.Cancelled -> null
        }
    }

    override fun setValueIfEmpty(value: V) {
        while (true) {
            val ref = state
            when (val currentState = ref.get()) {
                is State.Present -> return
                State.Empty -> {
                    // A failed weak swap loops back and rereads the state. If another thread
                    // stored a value first, the Present branch returns and the first value is
                    // kept.
                    if (AtomicReferenceUtil.weakCompareAndSet(ref, currentState, State.Present(value))) {
                        // The timer starts only after a successful swap, so each stored value gets
                        // exactly one expiry coroutine.
                        coroutineScope.launch { removeValueAfterLifetime() }
                        return
                    } else {
                        continue
                    }
                }
                State.Cancelled -> return
            }
        }
    }

    private suspend fun removeValueAfterLifetime() {
        delay(lifetime)
        while (true) {
            val ref = state
            when (val currentState = ref.get()) {
                is State.Present -> {
                    // If the swap fails, the loop rereads the state. A state that has already
                    // moved to Empty or Cancelled ends the loop without any change.
                    if (AtomicReferenceUtil.weakCompareAndSet(ref, currentState, State.Empty)) return
                }
                State.Empty -> return
                State.Cancelled -> return
            }
        }
    }

    private sealed class State<out V : Any> {
        data object Cancelled : State<Nothing>()

        data object Empty : State<Nothing>()

        data class Present<out V : Any>(val value: V) : State<V>()
    }
}
