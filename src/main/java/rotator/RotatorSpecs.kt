package rotator

import kotlin.time.Duration
import androidx.compose.animation.core.Easing
import w.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

/**
 * Durations outside the Int range are clamped to its limits, and sub-millisecond parts are
 * truncated.
 */
internal fun <T> tweenSpec(
    duration: Duration,
    delay: Duration = Duration.ZERO,
    easing: Easing = FastOutSlowInEasing
): TweenSpec<T> = TweenSpec(
    durationMillis = duration.inWholeMilliseconds.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt(),
    delay = delay.inWholeMilliseconds.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt(),
    easing = easing
)

/** The file's functions as the hand-compiled callers name them: tweenSpec(duration, easing) with no delay. */
object RotatorSpecs {
    // Package-qualified: unqualified, the call would resolve to this member itself.
    fun <T> tweenSpec(duration: Duration, easing: Easing): TweenSpec<T> = rotator.tweenSpec(duration, easing = easing)
}
