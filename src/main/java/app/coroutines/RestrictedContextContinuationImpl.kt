/*
 * Continuation that startCoroutineUninterceptedOrReturn hands to a block when the completion's
 * context is not EmptyCoroutineContext; resuming passes the result to bp.s_2.b and returns it
 * unchanged.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

public class RestrictedContextContinuationImpl(
    completion: Continuation<Any?>,
    context: CoroutineContext
) : gp.c_2(
    completion, context
) {
    override fun invokeSuspend(result: Any?): Any? {
        bp.s_2.b(result)
        return result
    }
}
