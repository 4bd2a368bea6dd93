package app.betdetail

import constraintlayout.ConstraintScopeReceiver
import unit.dp

/**
 * Start is inset 25 dp from the parent's start, and the top aligns with the parent's top.
 */
internal object CenterConstraints : (ConstraintScopeReceiver) -> Unit {
    override fun invoke(constraintSetScopeReceiver: ConstraintScopeReceiver) {
        val parent = constraintSetScopeReceiver.parent
        constraintSetScopeReceiver.start.linkTo(parent.start, 25.dp)
        constraintSetScopeReceiver.top.linkTo(parent.top)
    }
}
