/*
 * Runs a primary header's headerData under the same change-bit check as PrimaryHeaderContent, and
 * skips the group when the check allows.
 */
package app.lazylist.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class PrimaryHeaderWrapper(
    private val header: LazyItem.PrimaryHeaderItem,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // This parses as (changed and 0x6) == 0, because infix calls bind tighter than ==.
        val changed2 = if (changed and 0x6 == 0) {
            changed or if (composer.changed(scope)) 0x4 else 0x2
        } else {
            changed
        }

        if (composer.shouldExecute((changed2 and 0x13) != 18, changed2 and 0x1)) {
            header.headerData(scope, composer, changed2 and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
