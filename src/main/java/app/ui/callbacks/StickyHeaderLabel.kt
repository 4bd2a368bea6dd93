/*
 * Renders the held character as Text, styled through h2_2 from l4_2.f and the stored style, when
 * the composer's B check on the change flags returns true; otherwise calls w.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import e0.e4_2
import e0.h2_2
import e0.l4_2
import pp.o_2
import app.compose.letters.*

// Sticky header content that shows a single character.
class StickyHeaderLabel(
    val symbol: Char,
    val style: e4_2,
) : o_2<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        val currentComposer = composer as Composer
        val flags = changed as Int
        // The arguments are bit 0 and whether bits 0 and 7 differ from bit 7 alone: flags
        // 0b10000000 gives 0 and false, flags 1 gives 1 and true.
        if (currentComposer.B(flags and 1, (flags and 0b10000001) != 0b10000000)) {
            Text(
                "$symbol",
                h2_2(l4_2.f, style),
                null,
                currentComposer,
                0,
            )
        } else {
            currentComposer.w()
        }
        return Unit
    }
}
