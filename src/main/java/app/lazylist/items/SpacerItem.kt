/*
 * Draws a Spacer 0.25 dp tall as a lazy item, and skips the group when the flags allow.
 */
package app.lazylist.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerItem : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // No scope bits are computed here, so the mask is 0x11. Flags 0x10 skip, while 0x0 or 0x11
        // draw.
        if (composer.shouldExecute((flags and 0x11) != 0x10, flags and 0x1)) {
            app.compose.letters.Compiled.spacer(Modifier.height(0.25.dp), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
