/*
 * Draws a full-size rectangle in ThemeColors.Overlay inside a full-size box, as content for an
 * animated visibility scope.
 */
package app.settings.sections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.analytics.ThemeColors

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent() {
    val modifier: Modifier = Modifier.fillMaxSize()
    Box(modifier = modifier) {
        // Reuses the fillMaxSize modifier, so the overlay matches the outer box.
        Box(modifier = modifier.background(ThemeColors.Overlay, RectangleShape))
    }
}
