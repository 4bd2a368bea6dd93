/*
 * Draws a secondary header row. After the scope change check, it renders a rectangular surface
 * whose body is a remembered composable lambda built from the header and the item scope.
 */
package app.lazylist.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composer

class SecondaryHeaderContent(
    private val header: LazyItem.SecondaryHeaderItem,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composei: Composer, changed: Int) {
        // Only fills the scope bits when the caller left them at zero. Otherwise the caller's
        // verdict stands unchanged.
        val flags = if ((changed and 0x6) == 0) {
            changed or if (composei.changed(scope)) {
                0x4
            } else {
                0x2
            }
        } else changed

        if (composei.shouldExecute((flags and 0x13) != 18, flags and 0x1)) {
            // Surface with its defaults (mask 127) around the sub-header slot; EmptyHeaderSlot skips
            // itself when its flags report no change.
            app.compose.letters.Compiled.surface(
                Modifier, RectangleShape, 0L, 0L, 0f, 0f, null,
                app.compose.letters.Compiled.rememberComposableLambda(-482951275, EmptyHeaderSlot(header, scope), composei),
                composei, 0, 127
            )
        } else {
            // Skipping leaves the surface and its remembered lambda as they were in the previous
            // composition.
            composei.skipToGroupEnd()
        }
    }
}
