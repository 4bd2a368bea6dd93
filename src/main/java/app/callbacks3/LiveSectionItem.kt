/*
 * Renders the home screen's "TopLinks" row. It reads sectionSpacing from the dimensions object
 * found through localDimensions, emits a spacer of that height, then calls topLinks with
 * vm.topLinks, onClick, renderMode and a full-width modifier padded by padding. When composer.B
 * rejects the flags, it calls composer.w() instead.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import app.ui.theme.AppDimens as Dimensions
import app.ui.theme.DimensionsProvider.LocalDimensions as localDimensions
import kotlin.Function3
import app.viewmodels.HomeViewModel
import layout.fillWidth
import layout.fixedHeight
import layout.insetsPadding
import layout.spacer
import sections.topLinks
import app.session2.ElementModifier
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets

class LiveSectionItem(
    val vm: HomeViewModel.HomeViewState,
    val padding: WindowInsets,
    val onClick: (Any?) -> Any?,
    val renderMode: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        val flags = changed as Int
        if (composer.B(flags and 1, (flags and 0x11) != 16)) {
            // The value composer.N returns for localDimensions is cast to Dimensions, so any other
            // value throws here.
            val spacing = (composer.N(localDimensions) as Dimensions).sectionSpacing
            val base = ElementModifier
            // The spacer is emitted before topLinks, so the section spacing sits above the links
            // rather than below them.
            spacer(composer, fixedHeight(base, spacing))
            val modifier = insetsPadding(fillWidth(base, 1.0f), padding)
            topLinks(0, composer, vm.topLinks, onClick, modifier, renderMode)
        } else {
            composer.w()
        }
        return Unit
    }
}
