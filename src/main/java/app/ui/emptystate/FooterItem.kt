/*
 * Lazy-list item lambda that emits r3_2.a with o4_2.a of the held WindowInsets, the same pairing
 * CenterColumnContent makes after its empty state.
 */
package app.ui.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.WindowInsets
import e0.o4_2
import e0.r3_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.compose.letters.*

class FooterItem(private val state: WindowInsets) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Same test as ContentItem: changed 16 gives 16 after masking with 17, so w runs.
        if (composer.B(changed and 1, (changed and 17) != 16)) {
            r3_2.a(composer, o4_2.a(state))
        } else {
            composer.w()
        }
    }
}
