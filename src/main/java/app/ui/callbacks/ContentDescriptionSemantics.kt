/*
 * Semantics block that calls h0_2.g with 0, passes d0_2.i_4 to e only when not visible, then hands
 * the description as an AnnotatedString to h0_2.i.
 */
package app.ui.callbacks

import b3.d0_2
import b3.e
import b3.h0_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString

class ContentDescriptionSemantics(
    val visible: Boolean,
    val description: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        h0_2.g(semantics, 0)
        if (visible.not()) {
            semantics.e(d0_2.i_4, Unit)
        }
        h0_2.i(semantics, AnnotatedString(description))
    }
}
