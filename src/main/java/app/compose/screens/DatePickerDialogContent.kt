/*
 * Fills a column with a date selector bound to the given selection state, coloured with the app
 * background and the primary text colour.
 */
package app.compose.screens

import androidx.compose.runtime.Composer
import app.analytics.BasicColors
import app.analytics.ColorPalette
import app.compose.content.DateSelectionState
import app.compose.content.DateSelector
import app.compose.content.DateSelectorDefaults
import ui.function.ComposableFunction3
import ui.layout.ColumnScope

// Date picker dialogue setup
class DatePickerDialogContent(val state: DateSelectionState) : ComposableFunction3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            val background = BasicColors.background
            val text = ColorPalette.primaryText
            // The same primary text colour fills four colour arguments, so those parts of the
            // selector share one colour.
            val colors = DateSelectorDefaults.colors(background, text, text, text, text, composer, 196614, 31979262)
            // Only the state and the colours are supplied; every other argument is passed as null
            // or false.
            DateSelector(state, null, null, colors, null, null, false, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
