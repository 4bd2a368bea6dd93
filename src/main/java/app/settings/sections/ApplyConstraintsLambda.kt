package app.settings.sections

import b3.k0_2
import w3.v_2
import w3.y_2

class ApplyConstraintsLambda(
    private val constraintSet: v_2,
) : Function1<k0_2, Unit> {
    /**
     * Passes the same constraintSet to y_2.a on every call; keeps no other state.
     */
    override fun invoke(receiver: k0_2) {
        y_2.a(receiver, constraintSet)
    }
}
