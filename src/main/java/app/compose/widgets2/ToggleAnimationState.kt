/*
 * Models the toggle animation as a sealed hierarchy. Begin and End are resting objects, while
 * Swipe and FadeIn each carry a progress fraction. The companion combines LayeredBarLambda(0) and
 * VectorConverterLambda(1) and casts the result to a TwoWayConverter. An Animatable can then tween
 * between these states as one float.
 */
package app.compose.widgets2

import lambdas.VectorConverterLambda
import w.n2_2

sealed class ToggleAnimationState {

    data object Begin: EdgeState()

    class Swipe(val progress: Float): ToggleAnimationState() {
        init {
            // Progress must lie strictly between 0 and 1, so Swipe(0f) and Swipe(1f) both throw
            // IllegalArgumentException.
            require(progress > 0 && progress < 1)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Swipe) return false
            // Comparing with compareTo keeps equality consistent with hashCode, which hashes the
            // float's bits.
            return progress.compareTo(other.progress) == 0
        }

        override fun hashCode(): Int {
            return progress.hashCode()
        }

        override fun toString(): String {
            return "Swipe(progress=$progress)"
        }
    }

    class FadeIn(val progress: Float): ToggleAnimationState() {
        init {
            // Unlike Swipe, 0 is allowed, so a fade can start at FadeIn(0f); 1 is still rejected.
            require(progress >= 0 && progress < 1)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FadeIn) return false
            return progress.compareTo(other.progress) == 0
        }

        override fun hashCode(): Int {
            return progress.hashCode()
        }

        override fun toString(): String {
            return "FadeIn(progress=$progress)"
        }
    }

    data object End: EdgeState()

    sealed class EdgeState : ToggleAnimationState()

    /** The resting states, Begin and End. */
    typealias Idle = EdgeState

    companion object Default {
        val transition = n2_2(LayeredBarLambda(0), VectorConverterLambda(1))

        /** The state the toggle starts from and is reset to. */
        val Initial: ToggleAnimationState get() = Begin

        @Suppress("UNCHECKED_CAST")
        val VectorConverter: androidx.compose.animation.core.TwoWayConverter<ToggleAnimationState, androidx.compose.animation.core.AnimationVector1D>
            get() = transition as androidx.compose.animation.core.TwoWayConverter<ToggleAnimationState, androidx.compose.animation.core.AnimationVector1D>

    }
}
