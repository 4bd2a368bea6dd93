package app.splash

import f1.y1_2

class ConstraintInvalidation(
    val remeasureRequested: y1_2<Boolean>,
    val constraintSet: w3.m_2,
) : () -> Unit {
    override fun invoke() {
        // Flipping the value always changes the state, which wakes readers during measure.
        remeasureRequested.value = !remeasureRequested.value
        constraintSet.d = true
    }
}
