/*
 * Column-scoped lambda that hands an OddsBoostResult to EmptyStates.contentByState. It also passes
 * onAction, a stored back callback that sends BackNavigationButtonClicked, the held WindowInsets
 * and o3_2.c.
 */
package app.ui.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.WindowInsets
import e0.o3_2
import androidx.compose.foundation.layout.ColumnScope
import app.compose.letters.*

class StateScreenContent(
    private val state: WindowInsets,
    private val onAction: (OddsBoostAction<Nothing>) -> Unit
) : (ColumnScope, OddsBoostResult, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, data: OddsBoostResult, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 0x30) == 0) {
            // Records bit 32 when J reports that data changed, otherwise 16. This only happens
            // when the caller set neither bit.
            flags = flags or if (composer.J(data)) 32 else 16
        }

        // False when flags and 0x91 equals 144. For example, changed 128 with unchanged data gives
        // 144, and then w runs.
        if (composer.B(flags and 1, (flags and 0x91) != 144)) {
            val modifier = o3_2.c
            val onAction = onAction
            val onActionChanged = composer.J(onAction)
            // Back lambda is remembered until onAction changes
            var popToEventsPage = composer.g()
            if (onActionChanged || popToEventsPage === Composer.Empty) {
                popToEventsPage = { onAction(OddsBoostAction.BackNavigationButtonClicked) }
                composer.D(popToEventsPage)
            }
            EmptyStates.contentByState(
                data,
                onAction,
                popToEventsPage as () -> Unit,
                state,
                modifier,
                composer,
                (flags shr 3 and 0xE) or 0x6000
            )
        } else {
            composer.w()
        }
    }
}
