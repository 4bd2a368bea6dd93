/*
 * Animates an angle in half turns. angleBits holds the target angle as raw float bits, and the
 * Animatable holds the value that is shown.
 */
package rotator

import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class RotatorImpl(
    initial: Float
) : Rotator {
    private val angleBits: AtomicInteger = AtomicInteger(initial.toRawBits())
    private val animatable: Animatable<Float, AnimationVector1D> = Animatable(initialValue = initial)

    override suspend fun rotate180DegreesClockwise(): Unit {
        val nextTarget = Float.fromBits(
            bits = angleBits.updateAndGet(Add180Operator())
        )
        animatable.animateTo(
            targetValue = nextTarget
        )
        // After the animation the angle is wrapped: from 270 the target becomes 450, the animation
        // runs to 450, then the angle snaps to 90, which looks the same.
        animatable.snapTo(
            targetValue = Float.fromBits(
                bits = angleBits.updateAndGet(Mod360Operator())
            )
        )
    }

    /**
     * During an animation this can exceed 360, e.g. 400 on the way to 450.
     */
    override val currentAngle: Float
        get() = animatable.value
}
