/*
 * Prevents duplicate loads of the same key on top of a suspending cache. get first reads
 * baseCache. If the key is missing there, it joins any in-flight Deferred held in the atomic
 * persistent map state. Otherwise it registers its own lazy computation. load awaits that
 * Deferred, removes its map entry and writes successful values into baseCache.
 */
package app.cache.sync

import app.caching.SuspendingCache
import app.result.ComputeResult
import app.result.Result
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentHashMapOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

class CoalescingCache<K,V>(private val baseCache: SuspendingCache<K, V>, private val context: CoroutineContext){
  /**
   * The whole map is swapped by compare-and-set, so each key maps to at most one in-flight
   * computation at a time.
   */
  private val state = AtomicReference<PersistentMap<K, Deferred<Result<V, *>>>>(persistentHashMapOf())

  /**
   * The entry is removed on success, failure and exception alike, so a later get starts fresh
   * instead of re-awaiting a finished Deferred.
   */
  private suspend fun load(key: K, compute: Deferred<Result<V, *>>): Result<V, *> {
    val raw = try {
      compute.await()
    } catch(t:Throwable) {
      removeEntry(key, compute)
      throw t
    }
    removeEntry(key, compute)
    return when(raw) {
      is Result.Success -> {
        baseCache.put(key, raw.value)
        raw
      }
      is Result.Failure -> raw
    }
  }

  private fun removeEntry(key: K, compute: Deferred<Result<V, *>>) {
    cycle@ while(true) {
      val oldVal = state.get()
      // The entry is removed only if the key still maps to this exact Deferred, so an entry
      // registered by a later caller survives.
      val newVal = oldVal.remove(key, compute)

      if(state.compareAndSet(oldVal, newVal)) {
        break@cycle
      }
    }
  }

  suspend fun get(key: K, compute: suspend () -> Result<V, *>): ComputeResult<V> = (baseCache.get(key)?.let { ComputeResult.PresentOrSuccess(it) } ?: state.get()[key]?.let {
    try {
      it.await()
    } catch (e: CancellationException) {
      // This rethrows if the caller itself was cancelled. If only the shared computation was
      // cancelled, the caller falls through and computes again.
      coroutineContext.ensureActive()
      null
    } catch (e: Exception) {
      null
    }
  }?.let { when (it) {
    is Result.Success -> ComputeResult.PresentOrSuccess(it.value)
    is Result.Failure -> null
  } } ?: coroutineScope {
    // Concurrent callers for the same key share the computation that was registered first.
    val created = async(context, start = CoroutineStart.LAZY) { compute() }
    val deferred = state.updateAndGet { map -> if (map.containsKey(key)) map else map.put(key, created) }.getValue(key)
    // When another caller registered first, the lazy created was never started, so cancelling it
    // discards it without ever running compute.
    if (deferred !== created) created.cancel()
    when (val result = load(key, deferred)) {
      is Result.Success -> ComputeResult.PresentOrSuccess(result.value)
      is Result.Failure -> ComputeResult.Failure(result)
    }
  })

}
