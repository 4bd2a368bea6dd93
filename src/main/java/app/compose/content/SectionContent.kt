/*
 * When B returns true, composes a picker headline from the state's selected millis and display
 * mode. The headline is padded by PickerDimens.headlinePadding and drawn in the colors' headline
 * color, with the captured formatter passed through unchanged.
 */
package app.compose.content

import androidx.compose.runtime.Composer
import layout.Paddings
import app.session2.ModifierChain
import app.compose.letters.*

class SectionContent(
    @JvmField val state: PickerState,
    @JvmField val formatter: HeadlineFormatter,
    @JvmField val colors: PickerColors,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            val defaults = HeadlineDefaults
            val state = this.state
            // Both state values are read again on each pass through this branch, so the headline
            // is always given the current selection and mode.
            val selectedMillis = state.selectedMillis()
            val displayMode = state.displayMode()
            val modifier = Paddings.padding(ModifierChain, PickerDimens.headlinePadding)
            val color = this.colors.headlineColor
            defaults.headline(selectedMillis, displayMode, formatter, modifier, color, composer, 199680)
        } else {
            composer.w()
        }
    }
}
