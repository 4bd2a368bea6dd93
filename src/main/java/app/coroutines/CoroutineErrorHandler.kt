package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Logs a failure of a coroutine launched in a scope made by scopeWithJob, so one failed job neither
 * cancels its siblings nor reaches the thread's uncaught exception handler.
 */
class CoroutineErrorHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Uncaught exception in %s", context)
    }
}
