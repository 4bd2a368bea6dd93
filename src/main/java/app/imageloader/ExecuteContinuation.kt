/*
 * Starts the loader's request pipeline as an async job on the loader's coroutine context, then
 * awaits that job through the request delegate created for it.
 */
package app.imageloader

import app.imageloader.request.ImageRequest
import app.imageloader.request.ImageResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ExecuteContinuation(
    private val loader: RealImageLoader,
    private val request: ImageRequest,
) {
    suspend operator fun invoke(scope: CoroutineScope): ImageResult {
        val context = loader.options.coroutineContextLazy.value
        val job = scope.async(context) {
            loader.executeChain(request, 1)
        }
        // The delegate may be a reused one whose job was just replaced with this Deferred, so
        // awaiting its job waits for this request in either case.
        return RequestDelegates.createRequestDelegate(request, job).job.await()
    }
}
