/*
 * Emits ticks-1 fractions step by step; e.g. 4 gives 0.25, 0.5, 0.75, and 1 or less emits nothing.
 */
package app.ui4

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Float>.emitTickFractions(ticks: Int) {
    val step = 1f / ticks
    var fraction = 0f
    for (tick in 0 until ticks - 1) {
        fraction += step
        emit(fraction)
    }
}
