/*
 * Exposes the placeholder box as a reusable lambda for animated visibility content slots.
 */
package app.herobanner

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object HeroBannerComposables {
    val placeholderContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        AnimatedVisibilityContent()
    }
}
