/*
 * Draws a Spacer whose height is the bottom of the item's window insets. It uses the same skip
 * test as SpacerItem.
 */
package app.lazylist.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class WindowInsetsSpacerItem(
    private val spacer: LazyItem.WindowInsetsBottomHeightSpacer,
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * The Composer parameter is named content here. It is the composer, not a body lambda.
     */
    override fun invoke(scope: LazyItemScope, content: Composer, flags: Int) {
        if (content.shouldExecute((flags and 0x11) != 0x10, flags and 0x1)) {
            app.compose.letters.Compiled.spacer(Modifier.windowInsetsBottomHeight(spacer.windowInsets), content, 0)
        } else {
            content.skipToGroupEnd()
        }
    }
}
