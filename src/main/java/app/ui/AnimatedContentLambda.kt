/*
 * Builds the content of an animated-visibility block: one 12 sp icon, scaled equally on both axes
 * by the current value of a shared Animatable.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.sp
import app.units.resolveSize

/**
 * scaleState is read inside the returned lambda, so the icon's scale follows the animation while
 * it runs.
 */
internal fun animatedContentLambda(
    scaleState: Animatable<Float, AnimationVector1D>,
    favoriteIcon: Int,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val modifier = Modifier.scale(
        scaleX = scaleState.value,
        scaleY = scaleState.value,
    )
    val size = resolveSize(12.sp)
    Icon(favoriteIcon, size, modifier)
}
