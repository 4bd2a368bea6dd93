/*
 * Performs one countdown tick: after a one-second delay it lowers the shared duration by one
 * second.
 */
package app.herobanner

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun BannerCountdownLoop(
    remainingTime: MutableState<Duration>,
) {
    if (!remainingTime.value.isPositive()) {
        return
    }

    delay(1000.milliseconds)

    val current = remainingTime.value
    // The result is clamped at zero, so 400 ms left becomes zero rather than -600 ms.
    remainingTime.value = maxOf(
        a = current - 1000.milliseconds,
        b = Duration.ZERO,
    )
}
