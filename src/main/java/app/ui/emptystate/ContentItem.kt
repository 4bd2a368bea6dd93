/*
 * Lazy-list item lambda that emits a single r3_2.a call, built with o4_2.d from the empty Modifier
 * and the held WindowInsets.
 */
package app.ui.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.WindowInsets
import e0.o4_2
import e0.r3_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import app.compose.letters.*

class ContentItem(private val state: WindowInsets) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The test is false only when bit 16 is set and bit 1 is clear, for example changed 16.
        // Then w runs instead.
        if (composer.B(changed and 1, (changed and 17) != 16)) {
            r3_2.a(composer, o4_2.d(
                Modifier.a_2.b,
                state
            ))
        } else {
            composer.w()
        }
    }
}
