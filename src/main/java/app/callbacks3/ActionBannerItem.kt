/*
 * Renders the action banner row. When composer.B accepts the flags, it calls ActionBanner with the
 * view state's actionBannerData, onEvent, renderMode, a fillWidth modifier and the padding limited
 * to horizontalSides combined with insets. Otherwise it calls composer.w() instead.
 * HomeLazyColumnContent adds this row only while actionBannerData.isVisible is true.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import kotlin.Function3
import app.viewmodels.HomeViewModel
import layout.CombinedInsets
import androidx.compose.foundation.layout.WindowInsets
import layout.LimitedInsets
import layout.fillWidth
import layout.horizontalSides
import app.events.ViewEvent
import app.settings.sections.ActionBanner
import app.session2.ElementModifier
import app.compose.letters.*

@Suppress("UNCHECKED_CAST")
class ActionBannerItem(
    val vm: HomeViewModel.HomeViewState,
    val padding: WindowInsets,
    val insets: WindowInsets,
    val onEvent: (Any?) -> Any?,
    val renderMode: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        val flags = changed as Int
        // B's second argument is false only when bit 0x10 is set and bit 0x01 is clear. A changed
        // value of 16 gives false, while 0 or 17 gives true.
        if (composer.B(flags and 1, (flags and 0x11) != 16)) {
            val modifier = fillWidth(ElementModifier, 1.0f)
            val banner = vm.actionBannerData
            val horizontalInsets = LimitedInsets(horizontalSides, padding)
            val combinedInsets = CombinedInsets(horizontalInsets, insets)
            // The cast to (ViewEvent) -> Unit checks only that onEvent is a one-argument function,
            // so a handler with a mismatched parameter type fails only when ActionBanner calls it.
            composer.host { ActionBanner(banner, onEvent as (ViewEvent) -> Unit, renderMode, combinedInsets, modifier) }
        } else {
            composer.w()
        }
        return Unit
    }
}
