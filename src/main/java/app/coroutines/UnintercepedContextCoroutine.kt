/*
 * State machine that createCoroutineUnintercepted builds for a block that is not a gp.a_2 when the
 * completion's context is not EmptyCoroutineContext. The first invokeSuspend starts block with
 * this object as its continuation, and the second returns the block's result.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

class UnintercepedContextCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    @JvmField val block: Function2<Any?, Continuation<Any?>, Any?>,
    @JvmField val receiver: Continuation<Any?>,
) : gp.c_2(completion, context) {
    /**
     * 0 means not started, 1 means block is running, and 2 means finished.
     */
    @JvmField var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                bp.s_2.b(result)
                return block(receiver, this)
            }
            1 -> {
                label = 2
                bp.s_2.b(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
