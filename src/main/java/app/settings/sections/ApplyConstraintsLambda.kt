/*
 * Function object that, given a semantics receiver, hands it and the stored v_2 to y_2.a.
 */
package app.settings.sections

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import w3.v_2
import w3.y_2

class ApplyConstraintsLambda(
    private val constraintSet: v_2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        y_2.a(receiver, constraintSet)
    }
}
