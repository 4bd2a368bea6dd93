/*
 * Supplies the lazy-list item body that draws the for-you Header. It passes along the element, the
 * sub-credit flag, the action callback and the modifier, and turns the window insets into padding.
 */
package app.lazylist

import androidx.compose.runtime.Composer
import app.foryou2.Header
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import e0.h2_2
import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.Function3
import androidx.compose.ui.Modifier
import app.compose.letters.*

internal class ForYouItemContent(
    private val header: ForYouElement2.Header,
    private val showSubCredits: Boolean,
    private val onAction: (ForYouEvent) -> Unit,
    private val scrollState: Modifier,
    private val theme: WindowInsets
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips the header when nothing changed since the last composition
        if (composer.B(changed and 1, changed and 17 != 16)) {
            // The insets are turned into padding values each time this body composes, so the
            // header gets the current values.
            composer.host { Header(header, showSubCredits, onAction, scrollState, theme.asPaddingValues()) }
            // Returning here keeps the call below from also running after the header is drawn.
            return
        }
        composer.w()
    }
}
