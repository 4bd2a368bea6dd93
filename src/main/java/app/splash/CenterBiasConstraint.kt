/*
 * Constraint block that casts its argument to w3.c_2 and calls b with zero margins on four of the
 * scope's members, each paired with one of the parent's. It then gives container.H a CLNumber of
 * 0.5 for both hRtlBias and vBias.
 */
package app.splash

import androidx.constraintlayout.core.parser.CLNumber

// Centers the logo in its parent on both axes.
object CenterBiasConstraint : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any argument that is not a w3.c_2 throws ClassCastException.
        val scope = p1 as w3.c_2
        val parent = scope.c
        val start = parent.c
        val top = parent.d
        val end = parent.e
        val bottom = parent.f
        val margin = 0f
        scope.d.b(start, margin, margin)
        scope.f.b(end, margin, margin)
        val container = scope.b
        container.H("hRtlBias", CLNumber(0.5f))
        scope.e.b(top, margin, margin)
        scope.g.b(bottom, margin, margin)
        container.H("vBias", CLNumber(0.5f))
    }
}
