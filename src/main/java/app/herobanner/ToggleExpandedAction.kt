/*
 * Click action that flips the expanded flag and marks the constraint set dirty, so the next
 * measure re-applies its constraints.
 */
package app.herobanner

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleExpandedAction(
    private val expandedState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    override fun invoke() {
        expandedState.value = !expandedState.value
        constraintSet.knownDirty = true
    }
}
