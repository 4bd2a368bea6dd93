/*
 * Semantics block that hands each receiver, together with the stored stateHolder, to y_2.a.
 */
package app.ui4

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import w3.v_2
import w3.y_2

class BonusStateUpdater(
    private val stateHolder: v_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        y_2.a(receiver, stateHolder)
    }
}
