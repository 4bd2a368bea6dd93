package app.util

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class ErrorConsumer(private val continuation: CancellableContinuation<Any?>) : mo.b_2<Throwable> {
	
	/**
	 * The awaiting coroutine rethrows this error at its suspension point.
	 */
	override fun accept(error: Throwable) = continuation.resumeWithException(error)
}
