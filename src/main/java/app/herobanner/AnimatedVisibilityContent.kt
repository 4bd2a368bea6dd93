/*
 * Fills the available space with a plain box painted in the theme's placeholder background colour.
 */
package app.herobanner

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.ThemeColors

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent() {
    Box(Modifier.fillMaxSize()) {
        // The outer box only sizes; the inner one paints.
        Box(Modifier.fillMaxSize().background(ThemeColors.placeholderBackground))
    }
}
