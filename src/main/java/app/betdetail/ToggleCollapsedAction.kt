/*
 * Inverts the expanded flag, so each call undoes the one before it, and sets the constraint set's
 * dirty flag in the same call.
 */
package app.betdetail

import androidx.constraintlayout.compose.ConstraintSet
import constraintlayout.dirty
import androidx.compose.runtime.MutableState

internal class ToggleCollapsedAction(
    private val expandedState: MutableState<Boolean>,
    private val layoutState: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
        layoutState.dirty = true
    }
}
