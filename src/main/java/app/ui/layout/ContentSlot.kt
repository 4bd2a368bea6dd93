/*
 * Draws the content lambda under a SlotMeasurePolicy built from alignment, for
 * ConstrainedBox.renderWithConstraints. It builds a dirty bit set from flags, then either sets up
 * the node and calls content or calls w(), and finally gives the scope from Y(), if any, a
 * ContentSlotRestart with its arguments.
 */
package app.ui.layout

import app.ui.slot.SlotMeasurePolicy
import app.ui.slot.SlotScope
import app.compose.letters.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda

object ContentSlot {

    // Emits a single layout node for the content, measured according to the given alignment.
    fun render(
        modifier: Modifier?,
        alignment: t1.d_2.b_2?,
        content: ComposableLambda,
        composer: Composer,
        flags: Int
    ) {
        val restartComposer = composer.q(-738655821)
        var dirty: Int
        if (flags and 6 == 0) {
            dirty = (if (restartComposer.J(modifier)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if (flags and 0x30 == 0) {
            dirty = dirty or if (restartComposer.J(alignment)) 32 else 16
        }
        if (flags and 0x180 == 0) {
            dirty = dirty or if (restartComposer.l(content)) 256 else 128
        }
        // 0x93 is 147. Flags 0 with all checks false gives 2, 16 and 128, that is 146, so the
        // second argument is false.
        if (restartComposer.B(dirty and 1, (dirty and 0x93) != 146)) {
            val measurePolicy = SlotMeasurePolicy(alignment)
            val hashCode = restartComposer.T.hashCode()
            val localMap = restartComposer.R()
            val materialized = t1.i_2.c(restartComposer, modifier)
            val factory = t2.g_2.a_2.b_4
            // Same order as BaseScreenContent: s(), then v(factory) or A() depending on the S
            // field, then the five u4_2 writes; W(true) follows the content.
            restartComposer.s()
            if (restartComposer.S) {
                restartComposer.v(factory)
            } else {
                restartComposer.A()
            }
            f1.u4_2.c(restartComposer, measurePolicy, t2.g_2.a_2.f_4)
            f1.u4_2.c(restartComposer, localMap, t2.g_2.a_2.e_4)
            f1.u4_2.a(restartComposer, hashCode, t2.g_2.a_2.g)
            f1.u4_2.b(restartComposer, t2.g_2.a_2.h)
            f1.u4_2.c(restartComposer, materialized, t2.g_2.a_2.d_4)
            // The content's bits move from 0x180 to 0x30 and 6 fills the low bits; the modifier
            // and alignment bits are masked off.
            content.invoke(SlotScope, restartComposer, ((dirty shr 3) and 0x70) or 6)
            restartComposer.W(true)
        } else {
            restartComposer.w()
        }
        val scope = restartComposer.Y()
        if (scope != null) {
            scope.d = ContentSlotRestart(modifier, alignment, content, flags)
        }
    }

}
