/*
 * Lets a SkippableResult continuation be resumed with a raw value: a success is wrapped in
 * NotSkipped, a failure passes through unchanged, and the context is the delegate's.
 */
package app.utils.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

private class ResultWrappingContinuation(
    private val delegate: Continuation<SkippableResult<Any>>
) : Continuation<Any> {

    override val context: CoroutineContext get() = delegate.context

    override fun resumeWith(result: Result<Any>) {
        delegate.resumeWith(
            result.map { SkippableResult.NotSkipped(it) }
        )
    }
}
