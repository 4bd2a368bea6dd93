/*
 * Suspends a coroutine until an Rx Completable or Single finishes. Each function subscribes an
 * observer whose callbacks resume the continuation with the value or the error. It wraps the
 * source so that disposal cancels the continuation, and it registers a cancellation handler that
 * disposes the observer. Cancelling the coroutine therefore disposes the subscription, and
 * disposing the subscription cancels the coroutine.
 */
package app.util

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnDispose
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Completable.awaitCompletable() = suspendCancellableCoroutine<Unit> { continuation ->
	val disposeAction = CompletableDisposeAction(continuation)
	
	val completable = doOnDispose(disposeAction)
	
	val actionOnComplete = ResumeWithUnit(continuation)
	
	val onError = Consumer<Throwable> { continuation.resumeWithException(it) }
	
	val withExceptionHandling = CallbackCompletableObserver(onError, actionOnComplete)
	
	completable.subscribe(withExceptionHandling)
	
	// Registered after subscribe, so this also covers a source that already finished synchronously
	// during subscription.
	continuation.invokeOnCancellation(DisposeOnErrorCallback(withExceptionHandling))
}

/**
 * The result is typed Any?, so callers must cast the emitted value themselves.
 */
suspend fun Single<*>.awaitSingle() = suspendCancellableCoroutine<Any?> { continuation ->
	val disposeAction = SingleDisposeAction(continuation)
	
	val actionOnSuccess = Consumer<Any> { continuation.resume(it) }
	
	@Suppress("UNCHECKED_CAST") val single = SingleDoOnDispose(this as Single<Any>, disposeAction)
	
	val onError = ErrorConsumer(continuation)
	
	val withExceptionHandling = ConsumerSingleObserver(actionOnSuccess, onError)
	
	single.subscribe(withExceptionHandling)
	
	continuation.invokeOnCancellation(DisposeOnErrorSingleCallback(withExceptionHandling))
}
