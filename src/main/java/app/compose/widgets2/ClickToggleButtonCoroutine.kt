/*
 * Runs one toggle-button click as a suspending sequence. It returns at once if the animatable is
 * already running, and it throws when entered in Swipe. Otherwise it swipes to just below full
 * progress over 300 ms, calls the data's onClick, then snaps to FadeIn(0) and tweens to End over
 * 1000 ms. Finally it snaps back to Begin.
 */
package app.compose.widgets2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.nextDown
import kotlin.time.Duration.Companion.milliseconds
import rotator.RotatorSpecs
import w.d0_2

suspend fun clickToggleButton(sourceAnimatable: Animatable<ToggleAnimationState, AnimationVector1D>, data: LayerToggleButtonData) {
    val animatable = sourceAnimatable
    if (animatable.isRunning) return
    val animationParam = ToggleAnimationState.Default
    val completionHandler: () -> Unit = data.onClick

    // Begin and FadeIn start the swipe from where they are, while End is first rewound to Begin.
    // The swipe target uses 1f.nextDown() because Swipe rejects a progress of exactly 1.
    when (animatable.value) {
        is ToggleAnimationState.Begin -> {}
        is ToggleAnimationState.Swipe -> error("Refusing to start animation again while swiping")
        is ToggleAnimationState.FadeIn -> {}
        is ToggleAnimationState.End -> {
            animatable.snapTo(ToggleAnimationState.Begin)
        }
    }

    // Swipe to just below full progress
    animatable.animateTo(
        ToggleAnimationState.Swipe(1f.nextDown()),
        RotatorSpecs.tweenSpec(300.milliseconds, d0_2.a),
    )

    // Run the click action
    completionHandler()

    // Restart from the fade-in state and animate to the end state
    animatable.snapTo(ToggleAnimationState.FadeIn(0f))
    animatable.animateTo(
        ToggleAnimationState.End,
        RotatorSpecs.tweenSpec(1000.milliseconds, d0_2.a)
    )

    // Reset to the initial state
    animatable.snapTo(ToggleAnimationState.Begin)
}
