package app.betdetail

import b3.k0_2
import w3.v_2

/**
 * Holds one constraint set, which is applied to each builder it is invoked with.
 */
class ConstraintSetApplyAction(
    val constraintSet: v_2
) : (k0_2) -> Unit {

    override fun invoke(builder: k0_2) {
        w3.y_2.a(builder, constraintSet)
    }
}
