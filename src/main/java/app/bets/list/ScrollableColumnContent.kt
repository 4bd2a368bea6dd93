/*
 * Places a full-width CenterItemColumn in the scrollable container scope and fills it with
 * CenteredColumnContent. It passes measurePolicy, content and showContent on, and skips the group
 * when composer.B returns false.
 */
package app.bets.list

import androidx.compose.runtime.Composer
import columns.CenterItemColumn
import columns.ScrollableCenterItemColumnContainerScope
import e0.e4_2
import e0.o3_2
import app.compose.letters.*

class ScrollableColumnContent(
    val measurePolicy: e4_2,
    val content: n1.h_2,
    val showContent: Boolean
) : (ScrollableCenterItemColumnContainerScope, Composer, Int) -> Unit {
    override fun invoke(transformer: ScrollableCenterItemColumnContainerScope, composer: Composer, changed: Int) {
        var flags = changed
        if (flags and 0x6 == 0) {
            flags = flags or if (if (flags and 0x8 == 0) composer.J(transformer) else composer.l(transformer)) 0x4 else 0x2
        }
        if (composer.B(flags and 1, flags and 0x13 != 0x12)) {
            transformer.CenterItemColumn(
                o3_2.c(t1.j_2.a_2.b, 1.0f),
                null,
                n1.i_2.b(992798722, CenteredColumnContent(measurePolicy, content, showContent), composer),
                composer,
                flags and 0xe or 0xc30,
                2
            )
        } else composer.skipToGroupEnd()
    }
}
