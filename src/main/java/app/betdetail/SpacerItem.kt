/*
 * Spacer item content: when B returns true, it draws a j6_2 element and then an r3_2 element, both
 * built from AppDimens.width.
 */
package app.betdetail

import androidx.compose.runtime.Composer
import app.compose.content.j6_2
import e0.o3_2
import e0.r3_2
import e0.t2_2
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.compose.letters.*

class SpacerItem : (g0.e_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: g0.e_2,
        composer: Composer,
        changed: Int
    ) {
        // (changed and 0x11) equals 16 only with bit 16 set and bit 1 clear. changed = 16 gives
        // false; changed = 0 or 17 gives true.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val dimensionsLocal = DimensionsProvider.localDimensions
            val width = (composer.N(dimensionsLocal) as AppDimens).width
            val modifier = t1.j_2.a_2.b
            j6_2.a(t2_2.h(modifier, width, 0f, 2), 0f, 0L, composer, 0, 6)
            r3_2.a(composer, o3_2.d(modifier, (composer.N(dimensionsLocal) as AppDimens).width))
        } else {
            composer.w()
        }
    }
}
