/*
 * Composes the list's bottom item from the pagination state. While loading it adds nothing extra.
 * On error it adds a section-spacing spacer and a LoadMoreFooter whose action reports to onError.
 * Both of those cases then end with a spacing spacer and a spacer built from the insets.
 */
package app.bets.list

import androidx.compose.runtime.Composer
import e0.h2_2
import e0.i4_2
import e0.l4_2
import e0.o3_2
import e0.o4_2
import e0.r3_2
import e0.t2_2
import app.events.ViewEvent
import paging.LoadState
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.compose.letters.*

class BottomItemContent(
    val betsPaginationState: LoadState<*, *>,
    val insets: h2_2,
    val onError: (Any?, ViewEvent) -> Unit
) : (g0.e_2, Composer, Int) -> Unit {
    override fun invoke(scope: g0.e_2, composer: Composer, flags: Int) {

        if (composer.B(flags and 1, flags and 0x11 != 0x10)) {
            val state = betsPaginationState
            val modifier = t1.j_2.a_2.b
            val insets = this.insets
            // Loading shows no footer, only the two trailing spacers.
            if (state is LoadState.LoadStateLoading) {
                // Nothing is shown while loading
                composer.K(-1666285210)
                composer.C()
            } else {
                // Any state other than LoadStateLoading or Error ends in
                // NoWhenBranchMatchedException, so the trailing spacers are not reached.
                if (state !is LoadState.Error) {
                    composer.K(-1666286737)
                    composer.C()
                    throw NoWhenBranchMatchedException()
                }
                composer.K(-115162563)
                // The gap above the footer comes from sectionSpacing in the current
                // LocalDimensions.
                r3_2.a(
                    composer,
                    o3_2.d(modifier, (composer.consume(DimensionsProvider.LocalDimensions) as AppDimens).sectionSpacing)
                )
                // The footer gets full width, horizontal padding from spacingDp and the insets
                // wrapped by h2_2.
                val footerModifier = i4_2.d(
                    t2_2.h(o3_2.c(modifier, 1.0f), spacingDp(composer), 0.0f, 2),
                    h2_2(l4_2.f, insets)
                )
                LoadMoreFooter(state, onError, footerModifier, composer, 0)
                composer.C()
            }
            r3_2.a(composer, o3_2.d(modifier, spacingDp(composer)))
            r3_2.a(composer, o4_2.a(insets))
        } else composer.skipToGroupEnd()
    }
}
