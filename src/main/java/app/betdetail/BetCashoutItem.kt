/*
 * Item content for one cash-out row. It reads the BetSummaryPart at index from cashouts and draws
 * BetSummaryRow with onDetailsClick.baseUrl, a modifier built from AppDimens.padding and true as
 * its fourth argument. It then draws an r3_2 element whose modifier is built from
 * AppDimens.divider.
 */
package app.betdetail

import androidx.compose.runtime.Composer
import app.viewmodels.BetDetailState.ScreenData
import com.belmenix.app.entities.domain.BetSummaryPart
import e0.o3_2
import e0.r3_2
import e0.t2_2
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.compose.letters.*

class BetCashoutItem(
    val cashouts: aq.b_2<BetSummaryPart>,
    val onDetailsClick: ScreenData
) : (g0.e_2, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: g0.e_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Adds the change flags of the item scope and the index
        var dirty = if ((changed and 6) == 0) (if (composer.J(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(index)) 32 else 16)
        }
        // (dirty and 0x93) equals 146 only when bits 2, 16 and 128 are set and bit 1 is clear.
        // With changed = 128 and both J and i false, dirty = 128 or 2 or 16 = 146, so B gets false
        // as its second argument.
        if (composer.B(dirty and 1, (dirty and 0x93) != 146)) {
            val part = cashouts[index]
            composer.K(-665085213)
            val baseUrl = onDetailsClick.baseUrl
            val dimensionsLocal = DimensionsProvider.localDimensions
            val padding = (composer.N(dimensionsLocal) as AppDimens).padding
            val modifier = t1.j_2.a_2.b
            BetSummaryRow(
                part,
                baseUrl,
                t2_2.h(modifier, padding, 0f, 2).A(o3_2.c),
                true,
                composer,
                3072,
                0
            )
            r3_2.a(composer, o3_2.d(modifier, (composer.N(dimensionsLocal) as AppDimens).divider))
            composer.C()
        } else {
            composer.w()
        }
    }
}
