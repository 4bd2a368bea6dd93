/*
 * Runs as a suspend block driven by a two-state label. On first entry it delays and then requests
 * focus if the delay finishes without suspending. If the delay does suspend, the resumption enters
 * the label 1 branch, which requests focus.
 */
package app.compose.content

import coroutinebase.CoroutineStep
import coroutineintrinsics.SuspendMarker
import coroutinejvm.DebugInfo
import coroutinejvm.SuspendBlock
import coroutinescore.Delays
import coroutinescore.ScopeHandle
import focus.FocusHandle
import kotlinsupport.ResultChecks

/**
 * Requests focus on [focusHandle] after a 300 ms delay.
 */
@DebugInfo(
    c = "androidx.compose.material3.DateInputKt\$DateInputTextField\$4\$1",
    f = "DateInput.kt",
    l = [233],
    m = "invokeSuspend",
)
class DelayedFocusCoroutine(
    @JvmField val focusHandle: FocusHandle?,
    completion: CoroutineStep<in DelayedFocusCoroutine>?,
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: CoroutineStep<*>): CoroutineStep<Unit> {
        // create builds a fresh instance with the same handle and label 0 for each start.
        return DelayedFocusCoroutine(focusHandle, completion as CoroutineStep<in DelayedFocusCoroutine>) as CoroutineStep<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The scope is only cast and then ignored by create; the new instance starts with Unit.
        return (create(scope as ScopeHandle, completion as CoroutineStep<*>) as DelayedFocusCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = this.label
        val focusHandle = this.focusHandle
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
            // Label 1 is set only when focusHandle is non-null, so this request always follows a
            // suspended delay that has resumed.
            FocusHandle.request(focusHandle)
        } else {
            ResultChecks.throwOnFailure(result)
            // A null handle ends the block with Unit, without any delay or focus request.
            if (focusHandle != null) {
                // The label is set before delay so that a resumption after suspension enters the
                // label 1 branch rather than starting over.
                this.label = 1
                if (Delays.delay(300L, this) === suspended) {
                    return suspended
                }
                FocusHandle.request(focusHandle)
            }
        }
        return Unit
    }
}
