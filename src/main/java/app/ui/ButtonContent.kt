/*
 * Draws a button's label text, coloured by the enabled flag; the label is composed only when
 * composer.B returns true, otherwise composer.w runs instead.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.Function3
import graphics.withAlpha
import androidx.compose.foundation.layout.RowScope
import material.TextLabel
import theme.ButtonTextColors
import app.compose.letters.*

class ButtonContent(
    private val label: String,
    private val enabled: Boolean
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The second argument is false only when changed and 0x11 equals 16, that is bit 0 clear
        // and bit 4 set.
        if (composer.B(changed and 1, changed and 0x11 != 16)) {
            val color = if (enabled) {
                ButtonTextColors.enabled
            } else {
                // A disabled button uses the base colour at alpha 0.3f, not a separate colour.
                withAlpha(0.3f, ButtonTextColors.base)
            }

            TextLabel(
                label,
                null,
                color,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null,
                composer,
                0,
                0,
                262138,
            )
        } else {
            composer.w()
        }
    }
}
