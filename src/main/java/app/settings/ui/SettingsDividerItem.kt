/*
 * Composes the single item placed after the settings rows. When composition is not skipped, it
 * passes the held WindowInsets through o4_2.a and hands the result, with the composer, to r3_2.a.
 */
package app.settings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.WindowInsets
import e0.o4_2
import e0.r3_2
import app.compose.letters.*

class SettingsDividerItem(
    val lazyState: WindowInsets
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int
    ) {
        // Runs the content unless the composer reports that it can be skipped.
        if (p2.B(p3 and 1, (p3 and 0x11) != 0x10)) {

            r3_2.a(p2, o4_2.a(lazyState))

        } else {
            // Skip path: no content is emitted for this item.
            p2.w()
        }
    }
}
