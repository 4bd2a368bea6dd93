package app.cache.sync

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import app.result.ComputeResult
import app.result.Result

/**
 * Returns the cached value, another caller's successful result, or the result of our own task once
 * it is published.
 */
internal suspend fun <T> SynchronizedCacheImpl<T>.computeContinuation(
    scope: CoroutineScope,
    computeFunction: suspend () -> Result<T, Any>,
): ComputeResult<T> {
    // Started lazily: it only runs once it has been published as the pending computation and awaited.
    val computeTask = scope.async(computeContext, CoroutineStart.LAZY) { computeFunction() }

    while (true) {
        // Is the value cached by now?
        val cachedValue = baseCache.get()
        if (cachedValue != null) {
            // 이미 다른 스레드로 계산작업 끝나버림
            // 현재 task 취소하고 그 결과를 반환.
            computeTask.cancel()
            return ComputeResult.PresentOrSuccess(cachedValue)
        }

        // An existing compute is already in progress - wait for it.
        // If it fails or is canceled, we fall back into the loop.
        val pendingCompute = pendingComputation.get()
        if (pendingCompute != null) {
            // A failed or cancelled pending task yields null, so the loop runs again. The stale
            // deferred stays in the slot until the compare-and-set below replaces it.
            val otherTaskResult = try {
                pendingCompute.await()
            } catch (e: CancellationException) {
                // Only propagate the cancellation if this coroutine itself was cancelled.
                currentCoroutineContext().ensureActive()
                null
            } catch (e: Exception) {
                null
            }
            if (otherTaskResult != null) {
                when (otherTaskResult) {
                    is Result.Success -> {
                        // Our task is lazy and never started, so cancelling it means
                        // computeFunction does not run.
                        computeTask.cancel()
                        return ComputeResult.PresentOrSuccess(otherTaskResult.value)
                    }
                    is Result.Failure -> Unit
                }
            }
        }

        // Otherwise, try to put our computeTask in the pendingComputation,
        // unless one was added in the meantime (in which case we retry from the start).
        if (pendingComputation.compareAndSet(pendingCompute, computeTask)) {
            return ComputeResult.Factory.fromResult(awaitAndRemoveCurrentDeferredComputeResult(computeTask))
        }
    }
}
