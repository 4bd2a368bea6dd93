/*
 * Calls h0_2.g with 0 on every semantics receiver it is invoked with.
 */
package app.ui

import b3.h0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsInitializer : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        h0_2.g(receiver, 0)
    }
}
