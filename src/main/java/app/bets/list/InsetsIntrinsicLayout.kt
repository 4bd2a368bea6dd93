/*
 * Adapts h2_2 insets to the e4_2 interface. a and c return 0, b returns the larger of insets.d and
 * insets.b, and d returns insets.maxMeasuredWidth for the same density and layout direction.
 */
package app.bets.list

import e0.e4_2
import e0.h2_2
import ui.unit.d_2
import ui.unit.p_2
import kotlin.math.max

class InsetsIntrinsicLayout(val insets: h2_2) : e4_2 {
    override fun a(density: d_2): Int = 0
    override fun b(density: d_2, layoutDirection: p_2): Int = max(
        insets.d(density, layoutDirection),
        insets.b(density, layoutDirection)
    )

    override fun c(density: d_2): Int = 0
    override fun d(density: d_2, layoutDirection: p_2): Int = insets.maxMeasuredWidth(
        density,
        layoutDirection
    )
}
