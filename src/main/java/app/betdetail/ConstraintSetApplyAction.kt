/*
 * Forwards each semantics receiver, together with the constraint set given at construction, to
 * w3.y_2.a.
 */
package app.betdetail

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import w3.v_2

class ConstraintSetApplyAction(
    val constraintSet: v_2
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(builder: SemanticsPropertyReceiver) {
        w3.y_2.a(builder, constraintSet)
    }
}
