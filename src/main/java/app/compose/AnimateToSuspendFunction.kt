package app.compose

import androidx.compose.animation.core.animate
import app.compose.content.AnchoredDragSpec
import kotlin.jvm.internal.Ref

/**
 * Animates the drag offset to the offset of the target anchor.
 *
 * Does nothing when the target anchor has no offset. The animation starts at the
 * state's current offset (0 when it is not set) and forwards every frame to the
 * drag target.
 *
 * @param acsmState The drag target receiving offset updates
 * @param draggable The current anchors
 * @param spec The anchor where the animation should end
 * @param viewModel The state holding the current offset and the animation spec
 * @param boost The initial velocity of the animation
 */
suspend fun animateToSuspendFunction(
    acsmState: TextFieldComposable,
    draggable: AnchorStateDelegate<Any?>,
    spec: Any?,
    viewModel: AnchoredOffsetState<Any?>,
    boost: Float
) {
    val currentThis = draggable.getOffsetOf(spec)
    // A NaN offset means the anchor has no position, so no animation starts.
    if (!currentThis.isNaN()) {
        val updateDeltaRef = Ref.FloatRef()
        // A NaN current offset starts the animation at 0; for example, NaN with a target at 300
        // animates from 0 to 300.
        val initialValue = viewModel.offsetState.floatValue.takeUnless { it.isNaN() } ?: 0f
        updateDeltaRef.element = initialValue
        // Throws if the spec source is not an AnchoredDragSpec.
        val animSpec = (viewModel.specProvider.source as AnchoredDragSpec).animationSpec
        val updateFn: (Float, Float) -> Unit = { value: Float, velocity: Float ->
            acsmState.update(value, velocity)
            updateDeltaRef.element = value
        }
        // Suspends until the animation ends or the calling coroutine is cancelled.
        animate(
            initialValue = initialValue,
            targetValue = currentThis,
            initialVelocity = boost,
            animationSpec = animSpec,
            block = updateFn
        )
    }
}
