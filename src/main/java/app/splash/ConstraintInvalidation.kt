/*
 * Each call toggles remeasureRequested, so the value differs every time (false, true, false), and
 * sets constraintSet.d to true.
 */
package app.splash

import androidx.compose.runtime.MutableState

class ConstraintInvalidation(
    val remeasureRequested: MutableState<Boolean>,
    val constraintSet: w3.m_2,
) : () -> Unit {
    override fun invoke() {
        remeasureRequested.value = !remeasureRequested.value
        constraintSet.d = true
    }
}
