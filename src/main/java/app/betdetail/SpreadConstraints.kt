/*
 * Pins an element to the parent's top and links it horizontally from the anchor's end to the
 * parent's end with an 8 dp margin. It also tags the element "spread". The bet part layout uses it
 * for the info column beside the sport icon.
 */
package app.betdetail

import constraintlayout.ConstraintRef
import constraintlayout.ConstraintScopeReceiver
import constraintlayout.ConstraintTag
import unit.dp

internal class SpreadConstraints(
    private val anchor: ConstraintRef
) : (ConstraintScopeReceiver) -> Unit {
    override fun invoke(constraintSetScopeReceiver: ConstraintScopeReceiver) {
        val parent = constraintSetScopeReceiver.parent
        constraintSetScopeReceiver.top.linkTo(parent.top)
        constraintSetScopeReceiver.linkTo(anchor.end, parent.end, 8.dp)
        constraintSetScopeReceiver.setTag(ConstraintTag("spread"))
    }
}
