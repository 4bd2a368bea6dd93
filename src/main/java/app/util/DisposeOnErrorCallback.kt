/*
 * Cancellation handler that disposes the Completable observer and ignores the cause.
 */
package app.util

import app.compose.letters.*

internal class DisposeOnErrorCallback(private val disposable: io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver) : (Throwable?) -> Unit {
	
	override fun invoke(p1: Throwable?) {
		disposable.dispose()
	}
}
