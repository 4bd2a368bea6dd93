/*
 * Counterpart of RestrictedContextContinuationImpl, used when the completion's context is
 * EmptyCoroutineContext; resuming returns the result unchanged.
 */
package app.coroutines

import kotlin.coroutines.Continuation

public class RestrictedContinuationImpl(
    completion: Continuation<Any?>
) : gp.g_2(
    completion
) {
    override fun invokeSuspend(result: Any?): Any? {
        bp.s_2.b(result)
        return result
    }
}
