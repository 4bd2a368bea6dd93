/*
 * Adapts an OutcomeReceiver callback to a suspended coroutine: whichever of onResult or onError
 * arrives first resumes the continuation, and the inherited AtomicBoolean flag, set by
 * compareAndSet, turns every later callback into a no-op so the continuation is resumed at most
 * once.
 */
package app.coroutine

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@Suppress("NewApi")
internal class ContinuationOutcomeReceiver<R, E : Throwable>(private val continuation: Continuation<R>) :
    AtomicBoolean(false), OutcomeReceiver<R, E> {
    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun toString(): String {
        return "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
    }
}
