/*
 * Waits for the press animation plus 100 ms. Then, if a tooltip is wanted and the item is no
 * longer pressed, it passes a new position to the shared offset callback.
 */
package app.eventlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private suspend fun delayedTooltip(
    shouldShowTooltip: Boolean,
    effectiveTooltipOffset: Float,
    isPressed: State<Boolean>,
    sheetTargetBounds: MutableState<Rect>,
    sheetTargetSize: MutableState<IntSize>,
    sharedOffset: MutableState<(Float) -> Unit>,
) {
    delay(PressAnimationDuration + 100.milliseconds)
    if (shouldShowTooltip && !isPressed.value) {
        // Example: a bottom of 500, a height of 120 and an offset of 8 give 388.
        val newBottomPosition = sheetTargetBounds.value.bottom -
                sheetTargetSize.value.height.toFloat() + effectiveTooltipOffset
        sharedOffset.value(newBottomPosition)
    }
}
