package app.compose.layout

import app.callbacks.q2_2
import g0.q0_2
import gp.c_2
import holders.StateHolderFactory
import lazyheader.StickyHeaderState
import q1.v_2
import saving.StateSaver
import y.x1_2

/**
 * Scroll state of a double header list: the list state together with the sticky header state.
 */
public class ScrollStateHolder(
    val state: q0_2,
    val config: StickyHeaderState,
) : q2_2 {

    /**
     * a and d go through state.i, while b, c and e call state directly.
     */
    override fun a(): Boolean = state.i.a()

    override fun b(): Boolean = state.b()

    override fun c(): Boolean = state.c()

    override fun d(delta: Float): Float = state.i.d(delta)

    override fun e(
        priority: x1_2,
        block: Function2<*, *, *>,
        continuation: c_2<*>,
    ): Any? = state.e(priority, block, continuation)

    companion object {
        @JvmField
        val scrollStateSaver: v_2 = q1.b_2.a(StateSaver(1), ListStateRestorer(0))
    }
}
