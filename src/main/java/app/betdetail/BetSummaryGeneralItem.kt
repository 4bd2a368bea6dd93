/*
 * Item content for one general summary row. It takes the same steps as the cash-out row, reading
 * generalItems at index. It passes false as BetSummaryRow's fourth argument and 0 and 8 as its
 * last two, where the cash-out row passes true, 3072 and 0.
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

class BetSummaryGeneralItem(
    val generalItems: aq.b_2<BetSummaryPart>,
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
        // B's second argument is false only for a dirty value with bits 2, 16 and 128 set and bit
        // 1 clear. For example, changed = 129 keeps bit 1, so the argument stays true.
        if (composer.B(dirty and 1, (dirty and 0x93) != 146)) {
            val part = generalItems[index]
            composer.K(-1059487161)
            val baseUrl = onDetailsClick.baseUrl
            val dimensionsLocal = DimensionsProvider.localDimensions
            val padding = (composer.N(dimensionsLocal) as AppDimens).padding
            val modifier = t1.j_2.a_2.b
            BetSummaryRow(
                part,
                baseUrl,
                t2_2.h(modifier, padding, 0f, 2).A(o3_2.c),
                false,
                composer,
                0,
                8
            )
            r3_2.a(composer, o3_2.d(modifier, (composer.N(dimensionsLocal) as AppDimens).divider))
            composer.C()
        } else {
            composer.w()
        }
    }
}
