package app.lazylist.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/**
 * Shows the secondary header slot inside a Surface. The content lambda has a fixed id so it keeps
 * its identity across recompositions.
 */
class SecondaryHeaderContent(
    private val header: LazyItem.SecondaryHeaderItem,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composei: Composer, changed: Int) {
        // When the caller left the scope bits unset, this records 0x4 if scope changed and 0x2 if
        // it did not.
        val flags = if ((changed and 0x6) == 0) {
            changed or if (composei.changed(scope)) {
                0x4
            } else {
                0x2
            }
        } else changed

        if (composei.shouldExecute((flags and 0x13) != 18, flags and 0x1)) {
            Surface(
                content = composableLambda(
                    composei,
                    -482951275,
                    true
                ) { composer: Composer, flags: Int ->
                    if (flags and 0x3 != 0x2) {
                        EmptyHeaderSlot(
                            header = header,
                            scope = scope
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
            )
        } else {
            composei.skipToGroupEnd()
        }
    }
}
