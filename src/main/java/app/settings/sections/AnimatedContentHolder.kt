/*
 * Keeps one shared lambda that renders AnimatedVisibilityContent, for use as AnimatedVisibility
 * content.
 */
package app.settings.sections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object AnimatedContentHolder {
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        AnimatedVisibilityContent()
    }
}
