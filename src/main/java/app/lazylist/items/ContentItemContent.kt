/*
 * Wraps a ContentItem as a three-argument lazy-item body. It works out the scope's change bits,
 * then either runs the item's itemData or skips the whole group.
 */
package app.lazylist.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ContentItemContent(
    private val item: LazyItem.ContentItem,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val flags = if ((changed and 0x6) == 0) {
            changed or if (composer.changed(scope)) 0x4 else 0x2
        } else {
            changed
        }

        // The body runs unless the masked flags equal 18. For example, changed = 0x10 with an
        // unchanged scope gives 0x12, which skips.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 0x1)) {
            item.itemData(scope, composer, flags and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
