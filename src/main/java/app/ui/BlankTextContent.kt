/*
 * Composes an empty TextLabel in the neutral hint colour, with a top value of 4f passed to
 * withPadding and the caption style of the TypeScale obtained through
 * composer.N(Locals.typography).
 */
package app.ui

import androidx.compose.runtime.a_2
import animation.VisibilityScope
import functions.ComposableFunction3
import layout.withPadding
import material.Locals
import material.TextLabel
import material.TypeScale
import theme.NeutralColors
import app.session2.UiModifier
import app.compose.letters.*

class BlankTextContent : ComposableFunction3<VisibilityScope, a_2, Int, Unit> {

    override fun invoke(scope: VisibilityScope, composer: a_2, changed: Int) {
        val modifier = UiModifier.withPadding(top = 4f)
        // The cast throws ClassCastException if the value returned for Locals.typography is not a
        // TypeScale.
        val style = (composer.N(Locals.typography) as TypeScale).caption

        TextLabel(
            "",
            modifier,
            NeutralColors.hint,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            style,
            composer,
            432,
            0,
            131064,
        )
    }
}
