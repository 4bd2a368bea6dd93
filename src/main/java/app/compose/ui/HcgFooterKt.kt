/*
 * Draws the footer as one clickable image. The modifier first gets the footer background colour,
 * is then made clickable with onClick, and carries the hgc_footer drawable with an empty content
 * description. Afterwards, a non-null restartComposer.Y() receives a ComposableInvoker built from
 * the same arguments.
 */
package app.compose.ui

import androidx.compose.runtime.Composer
import com.belmenix.app.R
import foundation.Backgrounds
import foundation.Clickables
import foundation.Images
import resources.Painters
import shapes.Shapes
import app.analytics.ThemeColors
import androidx.compose.ui.Modifier
import app.compose.letters.*

object HcgFooterKt {
    @JvmStatic
    fun drawFooter(
        onClick: () -> Any?,
        modifier: Modifier?,
        composer: Composer?,
        changed: Int
    ) {
        val restartComposer = composer!!.q(1406056828)
        var dirty = (if (restartComposer.l(onClick)) 4 else 2) or changed
        // The modifier is checked only when the 0x30 field of changed is zero; otherwise the bits
        // already in changed are kept.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.J(modifier)) 32 else 16)
        }
        if (restartComposer.B(dirty and 1, (dirty and 0x13) != 18)) {
            // Clickable footer image drawn on the footer background colour
            val clickable = Clickables.clickable(
                15,
                null,
                onClick,
                Backgrounds.background(modifier, ThemeColors.hcgFooterBackground, Shapes.rectangle),
                false
            )
            Images.image(Painters.painterFor(R.drawable.hgc_footer, 6, restartComposer), "", clickable, null, null, 0.0f, restartComposer, 56, 120)
        } else {
            restartComposer.w()
        }
        val recomposeScope = restartComposer.Y()
        if (recomposeScope != null) {
            // Re-invokes this composable when the scope is recomposed
            recomposeScope.d = ComposableInvoker(onClick, modifier, changed)
        }
    }
}
