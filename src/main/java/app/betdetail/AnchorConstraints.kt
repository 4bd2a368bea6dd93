package app.betdetail

import constraintlayout.ConstraintRef
import constraintlayout.ConstraintScopeReceiver

internal class AnchorConstraints(
    private val startAnchor: ConstraintRef,
    private val endAnchor: ConstraintRef,
) : (ConstraintScopeReceiver) -> Unit {
    override fun invoke(constraintSetScopeReceiver: ConstraintScopeReceiver) {
        // The start follows startAnchor and the top sits below endAnchor, so the two refs may be
        // different views.
        constraintSetScopeReceiver.start.linkTo(startAnchor.start)
        constraintSetScopeReceiver.top.linkTo(endAnchor.bottom)
    }
}
