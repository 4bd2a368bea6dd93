/*
 * Draws a full-width white surface whose content is an UpcomingTitleContent built from the
 * instance's insets and remembered under a fixed key. It has the same structure as
 * LiveEmptyStateContent, differing only in the surface color and the inner content.
 */
package app.live.screens

import androidx.compose.runtime.Composer
import app.analytics.BasicColors
import app.compose.content.Surface
import app.compose.foundation.ColorUtils
import kotlin.Function3
import app.compose.lambda.ComposableLambdas
import androidx.compose.ui.Modifier
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets

class LiveHeaderContent(
    @JvmField val modifier: WindowInsets,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changed = rawChanged as Int
        // Example: changed = 17 passes the test, since 17 and 0x11 = 17 is not 16; changed = 16
        // fails it.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            Surface(
                ColorUtils.fillMaxWidth(Modifier.Companion, 1.0f),
                null,
                BasicColors.White,
                0L,
                0.0f,
                0.0f,
                ComposableLambdas.remember(216363264, UpcomingTitleContent(modifier), composer),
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
