/*
 * Item content placed after the cash-out rows: when B returns true, it draws one r3_2 element
 * built from AppDimens.width.
 */
package app.betdetail

import androidx.compose.runtime.Composer
import e0.o3_2
import e0.r3_2
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope

class SpacerItemWithWidth : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Same check as SpacerItem: changed = 16 gives false, and any value with bit 1 set gives
        // true.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val width = (composer.N(DimensionsProvider.localDimensions) as AppDimens).width
            r3_2.a(composer, o3_2.d(Modifier.a_2.b, width))
        } else {
            composer.w()
        }
    }
}
