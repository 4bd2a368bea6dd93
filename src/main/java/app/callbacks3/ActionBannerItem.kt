package app.callbacks3

import androidx.compose.runtime.Composer
import functions.ComposableFunction3
import app.viewmodels.HomeViewModel
import layout.CombinedInsets
import layout.InsetsManager
import layout.LimitedInsets
import layout.fillWidth
import layout.horizontalSides
import sections.actionBannerSection
import app.session2.ElementModifier
import app.compose.letters.*

/**
 * Draws the action banner at full width, padded by the horizontal sides of [padding] combined with
 * [insets].
 */
class ActionBannerItem(
    val vm: HomeViewModel.HomeViewState,
    val padding: InsetsManager,
    val insets: InsetsManager,
    val onEvent: (Any?) -> Any?,
    val renderMode: Boolean
) : ComposableFunction3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        val flags = changed as Int
        // As in the other items, flags 16 make the second argument false, while 0, 1 or 17 make it
        // true.
        if (composer.B(flags and 1, (flags and 0x11) != 16)) {
            val modifier = fillWidth(ElementModifier, 1.0f)
            val banner = vm.actionBanner
            val horizontalInsets = LimitedInsets(horizontalSides, padding)
            val combinedInsets = CombinedInsets(horizontalInsets, insets)
            actionBannerSection(
                banner,
                onEvent,
                renderMode,
                combinedInsets,
                modifier,
                composer,
                24576
            )
        } else {
            composer.w()
        }
        return Unit
    }
}
