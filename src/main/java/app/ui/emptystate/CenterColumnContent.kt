/*
 * Composable lambda that draws EmptyStates.betExpiredEmptyState inside a Transformer scope. It
 * calls r3_2.a twice with the same WindowInsets: first with o4_2.d before the empty state, then
 * with o4_2.a after it. The empty state gets a modifier built from the transformed scope, 1.0f and
 * the theme's contentPadding, and onBack is passed through unchanged.
 */
package app.ui.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.WindowInsets
import e0.o3_2
import e0.o4_2
import e0.r3_2
import e0.t2_2
import app.ui.layout.Transformer
import androidx.compose.ui.Modifier
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.compose.letters.*

class CenterColumnContent(
    private val state: WindowInsets,
    private val onBack: () -> Unit
) : (Transformer, Composer, Int) -> Unit {
    override fun invoke(scope: Transformer, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 6) == 0) {
            // Bit 8 decides whether scope is checked with J or with l. A true result records 4 and
            // a false one records 2. This only happens when the caller left both bits 2 and 4
            // clear.
            flags = flags or if (if ((flags and 8) == 0) composer.J(scope) else composer.l(scope)) 4 else 2
        }

        // B gets false only when flags and 19 equals 18. For example, changed 16 with J returning
        // false gives 18. In that case w runs and nothing below is emitted.
        if (composer.B(flags and 1, (flags and 19) != 18)) {
            val modifierCompanion = Modifier.a_2.b
            val insets = state
            r3_2.a(composer, o4_2.d(modifierCompanion, insets))
            val modifier = t2_2.f(
                o3_2.c(scope.transform(modifierCompanion), 1.0f),
                (composer.N(DimensionsProvider.LocalDimensions) as AppDimens).contentPadding
            )
            EmptyStates.betExpiredEmptyState(onBack, modifier, composer, 0)
            // Uses the same insets value as the o4_2.d call above, so the calls before and after
            // the empty state get one value.
            r3_2.a(composer, o4_2.a(insets))
        } else {
            composer.w()
        }
    }
}
