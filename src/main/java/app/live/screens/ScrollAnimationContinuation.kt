/*
 * A suspend lambda with one suspension point that calls w1_2.b with scrollState and offset. create
 * copies the captured pair for a new completion, invoke creates a copy and runs it, and
 * invokeSuspend moves label from 0 to 1 around the call.
 */
package app.live.screens

import app.callbacks.w1_2

@gp.e_2(
    c = "com.belmenix.app.ui.compose.screens.livebets.LiveBetScreenKt\$LiveSportBetsContent\$1\$1\$1\$2\$4\$1",
    f = "LiveBetScreen.kt",
    l = [276],
    m = "invokeSuspend",
    v = 2
)
class ScrollAnimationContinuation(
    @JvmField val scrollState: g0.q0_2,
    @JvmField val offset: Float,
    continuation: ep.a_2<in ScrollAnimationContinuation>?
) : gp.i_2(2, continuation as ep.a_2<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: ep.a_2<*>): ep.a_2<Unit> {
        return ScrollAnimationContinuation(
            scrollState,
            offset,
            completion as ep.a_2<in ScrollAnimationContinuation>
        ) as ep.a_2<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as hq.e0_2, p2 as ep.a_2<*>) as ScrollAnimationContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = fp.a_2.COROUTINE_SUSPENDED
        val state = label
        // Label 1 means the call has resumed with result, and any other nonzero label throws.
        // Returning the suspended marker hands control back until resumption.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            bp.s_2.b(result)
        } else {
            bp.s_2.b(result)
            label = 1
            if (w1_2.b(scrollState, offset, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
