/*
 * A click action that flips toggleState and then sets constraintSet.d to true.
 */
package app.ui4

import androidx.compose.runtime.MutableState

class ToggleExpandedAction(
    val toggleState: MutableState<Boolean>,
    val constraintSet: w3.m_2,
) : () -> Unit {

    override fun invoke() {
        toggleState.value = !toggleState.value
        constraintSet.d = true
    }
}
