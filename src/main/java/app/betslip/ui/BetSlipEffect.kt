package app.betslip.ui

import app.viewmodels.BetSlipState
import androidx.compose.runtime.MutableState

// Hands the state's pending side effect, if any, to the latest navigation callback.
fun BetSlipEffect(
    state: BetSlipState,
    messageStateHolder: MutableState<(Any?) -> Unit>
): suspend (Any?) -> Unit = {
    val sideEffect = state.sideEffect
    if (sideEffect != null) {
        // Calls whatever callback messageStateHolder holds when the effect runs, not when it was
        // built.
        messageStateHolder.value.invoke(sideEffect)
    }
}
