package app.dialog2

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * A dialog's onResult: resumes the waiting coroutine with the first result; later calls are
 * ignored, since a continuation resumes only once.
 */
class ResumeOnceCallback<R>(
    private val resumed: Ref.ObjectRef<Any?>,
    private val continuation: CancellableContinuation<R>,
) : (R) -> Unit {
    override fun invoke(result: R) {
        if (resumed.element == null) {
            resumed.element = Unit
            continuation.resume(result)
        }
    }
}
