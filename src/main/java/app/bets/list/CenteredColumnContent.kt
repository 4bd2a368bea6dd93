/*
 * Lays out a centered column. It has a spacer built from the insets and a Box node holding
 * content, centered and padded. When showContent is true, a FooterPlaceholder goes under the Box.
 * A spacing spacer and an inset spacer come last. The Box is emitted through the composer's node
 * calls, so their order matters: startReusableNode, create or reuse, set the node values, compose
 * content, then endNode.
 */
package app.bets.list

import androidx.compose.runtime.Composer
import columns.CenterItemColumnScope
import e0.e4_2
import e0.h2_2
import e0.i4_2
import e0.l4_2
import e0.o3_2
import e0.o4_2
import e0.r3_2
import e0.t2_2
import f1.u4_2
import app.compose.letters.*

class CenteredColumnContent(
    val insets: e4_2,
    val content: n1.h_2,
    val showContent: Boolean,
) : (CenterItemColumnScope, Composer, Int) -> Unit {
    override fun invoke(transformer: CenterItemColumnScope, composer: Composer, changed: Int) {
        var flags = changed
        // Only when these bits are clear is the composer asked about transformer, and the answer
        // is merged into flags before the skip check.
        if (flags and 0x6 == 0) {
            flags = flags or if (if (flags and 0x8 == 0) composer.J(transformer) else composer.l(transformer)) 0x4 else 0x2
        }
        if (composer.B(flags and 1, flags and 0x13 != 0x12)) {
            val modifier = t1.j_2.a_2.b
            r3_2.a(composer, o4_2.d(modifier, insets))
            val paddingModifier = i4_2.d(t2_2.h(modifier, spacingDp(composer), 0.0f, 2), h2_2(l4_2.f, insets))
            val boxModifier = o3_2.c(transformer.centerItem(modifier), 1.0f).A(paddingModifier)

            // Box holding the content, emitted inline as a layout node
            val measurePolicy = e0.l_2.d(t1.d_2.a_2.a, false)
            // The key hash, local map and materialized modifier are read before the node starts,
            // then written into the node once it exists.
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = t1.i_2.c(composer, boxModifier)
            val factory = t2.g_2.a_2.b_4
            // Without an applier the code throws before any node is started.
            if (composer.applier == null) {
                f1.j_2.b()
                throw NullPointerException()
            }
            // inserting is true on first composition, when a new node is made from factory;
            // otherwise the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            u4_2.c(composer, measurePolicy, t2.g_2.a_2.f_4)
            u4_2.c(composer, localMap, t2.g_2.a_2.e_4)
            u4_2.a(composer, compositeKeyHash, t2.g_2.a_2.g)
            u4_2.b(composer, t2.g_2.a_2.h)
            u4_2.c(composer, materializedModifier, t2.g_2.a_2.d_4)
            // Content composes inside the Box before endNode closes it.
            content.invoke(e0.q_2.a, composer, 6)
            composer.endNode()

            // The placeholder reuses the Box's full-width padding so it lines up under the Box.
            if (showContent) {
                composer.K(1322466620)
                FooterPlaceholder(o3_2.c(modifier, 1.0f).A(paddingModifier), composer, 0)
                composer.C()
            } else {
                composer.K(1322654976)
                composer.C()
            }

            r3_2.a(composer, o3_2.d(modifier, spacingDp(composer)))
            r3_2.a(composer, o4_2.a(insets))
        } else composer.skipToGroupEnd()
    }
}
