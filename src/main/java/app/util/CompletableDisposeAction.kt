/*
 * Rx action run when the Completable is disposed; it cancels the waiting continuation so the
 * suspended caller stops waiting.
 */
package app.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation

internal class CompletableDisposeAction(private val continuation: CancellableContinuation<Unit>) : io.reactivex.rxjava3.functions.Action {
	
	override fun run() {
		val exception = CancellationException("Completable's disposable was disposed")
		continuation.cancel(exception)
	}
}
