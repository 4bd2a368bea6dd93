/*
 * Rx error consumer that resumes the suspended coroutine so that the received error is thrown at
 * its suspension point.
 */
package app.util

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class ErrorConsumer(private val continuation: CancellableContinuation<Any?>) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
	
	override fun accept(error: Throwable) = continuation.resumeWithException(error)
}
