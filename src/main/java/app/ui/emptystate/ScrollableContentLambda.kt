/*
 * Lambda that lays out the betExpiredEmptyState content within constraints. It wraps the held
 * WindowInsets with l4_2.f into h2_2 insets, applies them through i4_2.d to the empty Modifier,
 * and passes a CenterColumnContent, wrapped by i_2.b, to ConstrainedBox.renderWithConstraints.
 */
package app.ui.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.WindowInsets
import e0.h2_2
import e0.i4_2
import e0.l4_2
import app.ui.layout.ConstrainedBox
import app.ui.layout.Sized
import n1.i_2
import androidx.compose.ui.Modifier
import app.compose.letters.*

class ScrollableContentLambda(
    private val state: WindowInsets,
    private val onBack: () -> Unit
) : (Sized, Composer, Int) -> Unit {
    override fun invoke(scope: Sized, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.J(scope) else composer.l(scope)) 4 else 2
        }

        if (composer.B(flags and 1, (flags and 19) != 18)) {
            val insets = state
            val horizontalInsets = h2_2(l4_2.f, insets)
            ConstrainedBox.renderWithConstraints(
                scope,
                i4_2.d(Modifier.a_2.b, horizontalInsets),
                null,
                i_2.b(
                    2138774698,
                    CenterColumnContent(insets, onBack),
                    composer
                ),
                composer,
                flags and 14 or 3072,
                2
            )
        } else {
            composer.w()
        }
    }
}
