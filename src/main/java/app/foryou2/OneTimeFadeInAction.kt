/*
 * Wraps the fade-in as a no-argument callback. Each invoke launches a new coroutine in scope that
 * runs OneTimeFadeInCoroutine on the shared animatable.
 */
package app.foryou2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts the one-time fade-in of [animatable] in [scope]. */
class OneTimeFadeInAction(
    private val scope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val onComplete: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once, and the animation runs asynchronously.
        scope.launch {
            OneTimeFadeInCoroutine(
                animatable = animatable,
                onComplete = onComplete,
            )
        }
    }
}
