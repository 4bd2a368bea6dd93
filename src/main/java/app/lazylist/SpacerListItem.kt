/*
 * Emits one lazy-list item, a Spacer whose height is the spacing from the LocalDimensions
 * composition local, or skips the group when the composer check fails.
 */
package app.lazylist

import androidx.compose.runtime.Composer
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import kotlin.Function3
import layout.Spacer
import layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import modifier.ModifierCompanion
import app.compose.letters.*

class SpacerListItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Masks bits 0 and 4, so changed = 16 yields false and changed = 17 yields true.
        val isSkipping = changed and 0x11 != 16
        if (composer.B(changed and 1, isSkipping)) {
            val dimensions = (composer.consume(DimensionsProvider.LocalDimensions) as AppDimens).spacing
            Spacer(composer, Modifier.ModifierCompanion.height(dimensions))
        } else composer.skipToGroupEnd()
    }
}
