/*
 * Runs one image request through the loader's registered interceptors by building a new
 * RealInterceptorChain on each call and returning what proceed() yields.
 */
package app.imageloader

import app.imageloader.intercept.RealInterceptorChain
import app.imageloader.request.ImageRequest
import app.imageloader.request.ImageResult
import app.imageloader.view.ImageViewTarget

internal class ExecuteResultCoroutine(
    private val request: ImageRequest,
    private val loader: RealImageLoader,
    private val target: ImageViewTarget,
    private val options: ImageLoadOptions,
    private val chain: RequestLimiter?,
) {
    suspend operator fun invoke(): ImageResult {
        val interceptors = loader.components.interceptors
        // The chain receives only whether a RequestLimiter was supplied, as its final flag; the
        // limiter object itself is not passed on.
        val hasChain = chain != null
        return RealInterceptorChain(
            this.request,
            interceptors,
            0,
            request,
            target,
            options,
            hasChain,
        ).proceed()
    }
}
