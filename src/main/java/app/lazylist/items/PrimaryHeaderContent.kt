/*
 * Draws a primary header's headerData as a lazy item once the scope change bits have been settled.
 * When the check finds nothing to do, it skips the group instead.
 */
package app.lazylist.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class PrimaryHeaderContent(
    private val header: LazyItem.PrimaryHeaderItem,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composei: Composer, changed: Int) {
        // Zero in bits 1–2 means the caller gave no verdict on the scope. In that case
        // composei.changed(scope) decides: 4 if the scope changed, 2 if not.
        val flags = if ((changed and 0x6) == 0) {
            changed or if (composei.changed(scope)) {
                0x4
            } else {
                0x2
            }
        } else {
            changed
        }

        if (composei.shouldExecute((flags and 0x13) != 18, flags and 0x1)) {
            header.headerData(scope, composei, (flags and 0xe))
        } else {
            composei.skipToGroupEnd()
        }
    }
}
