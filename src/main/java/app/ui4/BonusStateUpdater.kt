package app.ui4

import b3.k0_2
import w3.v_2
import w3.y_2

/**
 * Applies `y_2.a` to every receiver, always with the `stateHolder` captured here.
 */
class BonusStateUpdater(
    private val stateHolder: v_2,
) : (k0_2) -> Unit {
    override fun invoke(receiver: k0_2) {
        y_2.a(receiver, stateHolder)
    }
}
