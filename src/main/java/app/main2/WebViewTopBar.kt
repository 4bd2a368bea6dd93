/*
 * Title bar composable for the web view: Title settles the bar color, then passes modifier, that
 * color and WebViewComposables.composableLambda to ch_2.a. When changed has bit 1 clear, the color
 * argument is replaced by the color scheme's p value.
 */
package app.main2

import androidx.compose.runtime.Composer
import app.compose.content.ch_2
import androidx.compose.material3.ColorScheme
import app.compose.letters.*
import androidx.compose.ui.Modifier

object WebViewTopBar {
    @JvmStatic
    fun Title(
        modifier: Modifier,
        color: Long,
        composer: Composer,
        changed: Int,
    ) {
        var barColor = color
        val l = composer.q(2033678001)
        // l2 always has 0x10 set, so l.B's second argument depends on the low bits: 0x12 gives
        // (0x12 and 0x13) = 18 and false, 0x14 gives true.
        val l2 = (if (l.J(modifier)) 4 else 2) or changed or 0x10

        if (l.B(l2 and 1, l2 and 0x13 != 18)) {
            l.x0()
            val flags: Int
            // The caller's color is kept only when bit 1 of changed is set and l.e0() is false;
            // for changed = 0 the scheme color always replaces it.
            if (changed and 1 != 0 && !l.e0()) {
                l.w()
                flags = l2 and 0x70.inv()
            } else {
                // Default color comes from the current color scheme.
                barColor = (l.N(b1.s1_2.a) as ColorScheme).p.value.toLong()
                flags = l2 and 0x70.inv()
            }

            l.X()
            ch_2.a(
                modifier,
                null,
                barColor,
                0L,
                0.0f,
                0.0f,
                WebViewComposables.composableLambda,
                l,
                flags and 0xe or 0xc00000,
                122
            )
        } else {
            l.w()
        }

        val scope = l.Y()
        if (scope != null) {
            // The stored WebViewTopBarUpdater gets barColor after any replacement, together with
            // the original changed value.
            scope.d = WebViewTopBarUpdater(modifier, barColor, changed)
        }
    }
}
