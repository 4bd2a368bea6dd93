package app.cache.sync

import app.result.ComputeResult
import app.result.Result
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

private class GetOrComputeLambda<K, V : Any>(
  private val call: SynchronizedMapCacheImpl<K & Any, V>,
  private val key: K & Any,
  private val compute: suspend () -> Result<V, Any?>,
) {

  /**
   * `invoke` is written as an extension on [CoroutineScope] as it uses the
   * scope to create the deferred compute operation. The constructor captures
   * the key and compute lambda for use.
   */
  public suspend operator fun CoroutineScope.invoke(): ComputeResult<V> {
    // Created once and lazily, so every retry registers the same deferred and compute starts only
    // when awaited.
    val computeDeferred = async(call.context, CoroutineStart.LAZY) { compute() }
    retry@while (true) {
      call.baseCache[key]?.also {
        // Cancelled so the unstarted lazy child does not leave the enclosing scope waiting.
        computeDeferred.cancel()
        return ComputeResult.Success(it)
      }

      val snapshot = call.state.get()
      snapshot[key]
        ?.let { pending ->
          // A failed or cancelled pending computation falls through to registering ours.
          try {
            pending.await()
          } catch (e: CancellationException) {
            // Rethrows if this caller was cancelled rather than treating that as a failed pending
            // computation.
            currentCoroutineContext().ensureActive()
            null
          } catch (e: Exception) {
            null
          }
        }
        ?.also { result ->
          when (result) {
            is Result.Failure -> {}
            is Result.Success -> {
              computeDeferred.cancel()
              return ComputeResult.Success(result.value)
            }
          }
        }

      val updatedSnapshot = snapshot.put(key, computeDeferred)
      // Fails if another caller changed the state after the snapshot. The loop then re-checks the
      // cache and the new entry.
      if (call.state.compareAndSet(snapshot, updatedSnapshot)) {
        break@retry
      }
    }
    return ComputeResult.fromResult(
      call.awaitAndRemoveCurrentDeferredComputeResult(key, computeDeferred)
    )
  }
}
