package app.foryou2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CancellationException
import rotator.h_2
import w.d0_2

/**
 * Animates [animatable] to 1 and then calls [onComplete] with true; a cancelled
 * animation reports completion as well.
 */
internal suspend fun OneTimeFadeInCoroutine(
    animatable: Animatable<Float, AnimationVector1D>,
    onComplete: (Boolean) -> Unit,
) {
    try {
        animatable.animateTo(1.0f, h_2.a(p_2.a, d0_2.c, 2))
    } catch (e: CancellationException) {
        // Cancellation also reports completion, then rethrows so the coroutine still ends
        // cancelled.
        onComplete(true)
        throw e
    }
    // Reached only when animateTo finishes normally.
    onComplete(true)
}
