package app.util

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the Completable completes, resuming with Unit, or fails, rethrowing its error.
 */
suspend fun jo.a_2.awaitCompletable() = suspendCancellableCoroutine<Unit> { continuation ->
	val disposeAction = CompletableDisposeAction(continuation)
	
	val completable = ro.g_2(this, oo.a_2.b, oo.a_2.a, disposeAction)
	
	val actionOnComplete = ResumeWithUnit(continuation)
	
	val onError = mo.b_2<Throwable> { continuation.resumeWithException(it) }
	
	val withExceptionHandling = qo.c_2(onError, actionOnComplete)
	
	completable.a(withExceptionHandling)
	
	// Registered after subscribing. If the coroutine is already cancelled, the handler runs at
	// once.
	continuation.invokeOnCancellation(DisposeOnErrorCallback(withExceptionHandling))
}

/**
 * Resumes with the Single's value typed as Any?, so callers must cast it. An error is rethrown.
 */
suspend fun jo.i_2<*>.awaitSingle() = suspendCancellableCoroutine<Any?> { continuation ->
	val disposeAction = SingleDisposeAction(continuation)
	
	val actionOnSuccess = mo.b_2<Any?> { continuation.resume(it) }
	
	val single = to.c_2(this, disposeAction)
	
	val onError = ErrorConsumer(continuation)
	
	val withExceptionHandling = qo.d_2(actionOnSuccess, onError)
	
	single.a(withExceptionHandling)
	
	continuation.invokeOnCancellation(DisposeOnErrorSingleCallback(withExceptionHandling))
}
