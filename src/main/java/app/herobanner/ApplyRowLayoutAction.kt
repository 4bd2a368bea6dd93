/*
 * Semantics block that sets the receiver's designInfoProvider to the given Measurer, exposing that
 * Measurer's layout information through semantics.
 */
package app.herobanner

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ApplyRowLayoutAction(private val rowLayout: Measurer) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = rowLayout
    }
}
