/*
 * Rx action run when the Single is disposed; it cancels the waiting continuation so the suspended
 * caller stops waiting.
 */
package app.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation

internal class SingleDisposeAction(private val continuation: CancellableContinuation<Any?>) : io.reactivex.rxjava3.functions.Action {
	
	override fun run() {
		val exception = CancellationException("Single's disposable was disposed")
		continuation.cancel(exception)
	}
}
