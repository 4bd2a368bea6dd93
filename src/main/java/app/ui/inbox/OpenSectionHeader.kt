/*
 * Draws the open-section heading: the tickets_label_open_section text, with a modifier built from
 * state and then padded by the screen and item padding of DimensionsProvider.default.
 */
package app.ui.inbox

import app.ui.theme.DimensionsProvider
import app.ui.common.TitleHeader
import com.belmenix.app.R
import app.compose.letters.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class OpenSectionHeader(
    private val state: e0.h2_2
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val bitmask = p3 as Int
        val currentBit = bitmask and 1
        // Same bit test as ClosedSectionHeader: p3 = 16 gives false and composer.w() runs, while 0
        // or 17 gives true.
        val endBit = (bitmask and 17) != 16
        if (composer.B(currentBit, endBit)) {
            val modifier = e0.i4_2.d(Modifier.a_2.b, state)
            val dimens = DimensionsProvider.default
            val padding = dimens.itemPadding
            TitleHeader(
                z2.e_2.a(R.string.tickets_label_open_section, composer),
                e0.t2_2.g(modifier, dimens.screenPadding, padding),
                composer,
                0,
                0
            )
        } else {
            composer.w()
        }
        return Unit
    }
}
