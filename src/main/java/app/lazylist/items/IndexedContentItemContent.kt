/*
 * Wraps an IndexedContentItem as a lazy-item body. It uses the same scope change check as
 * ContentItemContent, but also feeds the item's own itemIndex into itemData.
 */
package app.lazylist.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class IndexedContentItemContent(
    private val item: LazyItem.IndexedContentItem,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val changed2 = if ((changed and 0x6) == 0) {
            changed or if (composer.changed(scope)) 0x4 else 0x2
        } else {
            changed
        }

        if (composer.shouldExecute((changed2 and 0x13) != 18, changed2 and 0x1)) {
            // itemIndex comes from the stored item, not the list position. Only bits 1–3 of the
            // flags are passed on.
            item.itemData(
                scope, item.itemIndex, composer, changed2 and 0xe
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
