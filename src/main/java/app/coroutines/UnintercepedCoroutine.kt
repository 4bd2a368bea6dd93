/*
 * Same two-step state machine as UnintercepedContextCoroutine, which createCoroutineUnintercepted
 * uses when the completion's context is EmptyCoroutineContext, so no context is passed to gp.g_2.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class UnintercepedCoroutine(
    completion: Continuation<Any?>,
    @JvmField val receiver: Continuation<Any?>,
    @JvmField val block: Function2<Any?, Continuation<Any?>, Any?>
) : gp.g_2(completion) {
    /**
     * Advanced before each step, so a third invokeSuspend call throws instead of running block
     * again.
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
