/*
 * Coroutine exception handler for the image loader: installed under the CoroutineExceptionHandler
 * key, it receives uncaught exceptions from coroutines whose context includes it and logs them at
 * Error level under the tag RealImageLoader.
 */
package app.imageloader

import app.braze.services.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ImageLoaderExceptionHandler(
    private val logger: Logger?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        val logger = this.logger
        // With no logger, or with one whose level() compares above Error, the exception is dropped
        // without any output.
        if (logger != null && logger.level() <= Logger.Level.Error) {
            logger.log("RealImageLoader", Logger.Level.Error, null, exception)
        }
    }
}
