/*
 * Draws a full-width surface in the theme surface color whose content is an UpcomingSpacerContent
 * built from the instance's insets. That content is kept through ComposableLambdas.remember under
 * a fixed key. The bitmask test in invoke chooses between drawing the surface and calling
 * composer.w().
 */
package app.live.screens

import androidx.compose.runtime.Composer
import app.analytics.ThemeColors
import app.compose.content.Surface
import app.compose.foundation.ColorUtils
import kotlin.Function3
import app.compose.lambda.ComposableLambdas
import androidx.compose.ui.Modifier
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets

class LiveEmptyStateContent(
    @JvmField val modifier: WindowInsets,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changed = rawChanged as Int
        // Same test as the other headers: the value is false only when bit 0x10 is set and bit
        // 0x01 is clear, for example changed = 16.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            Surface(
                ColorUtils.fillMaxWidth(Modifier.Companion, 1.0f),
                null,
                ThemeColors.surface,
                0L,
                0.0f,
                0.0f,
                ComposableLambdas.remember(1932895607, UpcomingSpacerContent(modifier), composer),
                composer,
                12583302,
                122,
            )
        } else {
            composer.w()
        }
        return Unit
    }
}
