/*
 * Pins an element to the parent's top, 25 dp in from its start. It holds no state, so a single
 * object serves every use.
 */
package app.betdetail

import androidx.constraintlayout.compose.ConstrainScope
import unit.dp

internal object CenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraintSetScopeReceiver: ConstrainScope) {
        val parent = constraintSetScopeReceiver.parent
        constraintSetScopeReceiver.start.linkTo(parent.start, 25.dp)
        constraintSetScopeReceiver.top.linkTo(parent.top)
    }
}
