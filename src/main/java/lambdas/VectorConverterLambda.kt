package lambdas

import androidx.compose.animation.core.AnimationVector1D
import app.compose.widgets2.ToggleAnimationState

/**
 * Kind 1 turns a one-dimensional vector back into a ToggleAnimationState, the inverse of
 * LayeredBarLambda(0): 0 is Begin, below 0.5 a Swipe, from 0.5 a FadeIn, and 1 (or more) End.
 */
class VectorConverterLambda(val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        val value = (p1 as AnimationVector1D).value
        return when {
            value <= 0f -> ToggleAnimationState.Begin
            value < 0.5f -> ToggleAnimationState.Swipe(value * 2)
            value < 1f -> ToggleAnimationState.FadeIn((value - 0.5f) * 2)
            else -> ToggleAnimationState.End
        }
    }
}
