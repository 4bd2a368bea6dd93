/*
 * Caches one value and lets concurrent callers share a single in-flight computation of it. Callers
 * check the base cache first, then await any published pending Deferred, and otherwise publish
 * their own through compare-and-set. The winner awaits it, clears the slot and stores a success
 * via onAdded, while losers cancel theirs and retry.
 */
package app.cache.sync

import app.caching.CacheCallbacks
import app.resource.cached.SingleValueGetSuspendLambda
import app.result.ComputeResult
import app.result.Result
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal class SyncComputeCache<V>(
  private val baseCache: CacheCallbacks<V>,
  private val coroutineContext: CoroutineContext
) {
  /**
   * The computation other callers should join, or null when none is published.
   */
  private val pendingComputation =
    AtomicReference<Deferred<Result<V, *>>?>(null)

  public suspend fun getOrCompute(
    compute: SingleValueGetSuspendLambda<V>
  ): ComputeResult<V> {
    baseCache.value()?.also { return ComputeResult.Success(it) }
    pendingComputation.get()
      ?.let { pending ->
        // A failed or cancelled pending computation falls through to a new one.
        try {
          pending.await()
        } catch (e: CancellationException) {
          // Rethrows only if this caller was itself cancelled; another caller's cancellation
          // counts as a failure.
          currentCoroutineContext().ensureActive()
          null
        } catch (e: Exception) {
          null
        }
      }
      ?.also { result ->
        when (result) {
          is Result.Failure -> {}
          is Result.Success -> return ComputeResult.Success(result.value)
        }
      }

    return coroutineScope {
        // Lazy, so nothing runs unless this Deferred wins publication; the await below starts it.
        val deferred = async(this@SyncComputeCache.coroutineContext, CoroutineStart.LAZY) { compute() }

        // Publish the computation so concurrent callers can await it.
        val current = pendingComputation.get()
        // Backs off while another computation is still running, or if the slot changed after it
        // was read; a completed one may be replaced.
        if ((current != null && !current.isCompleted) || !pendingComputation.compareAndSet(current, deferred)) {
          deferred.cancel()
          return@coroutineScope getOrCompute(compute)
        }

        ComputeResult.fromResult(awaitAndRemoveCurrentDeferredComputeResult(deferred))
      }
  }

  /**
   * Awaits [deferred], clears it as the pending computation and stores a
   * successful value in the base cache.
   */
  private suspend fun awaitAndRemoveCurrentDeferredComputeResult(
    deferred: Deferred<Result<V, *>>
  ): Result<V, *> {
    val result = try {
      deferred.await()
    } finally {
      // Frees the slot even when await throws, but leaves a newer Deferred in place.
      pendingComputation.compareAndSet(deferred, null)
    }
    when (result) {
      is Result.Success -> baseCache.onAdded(result.value)
      is Result.Failure -> {}
    }
    return result
  }
}
