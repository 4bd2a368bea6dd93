/*
 * Item content for one bet part: it reads the BetPart at index from parts and draws BetPartOdds
 * with a selected flag, the screen's oddsFormat and a modifier built from AppDimens.width.
 */
package app.betdetail

import androidx.compose.runtime.Composer
import app.viewmodels.BetDetailState.ScreenData
import com.belmenix.app.entities.domain.BetPart
import e0.o3_2
import e0.t2_2
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.compose.letters.*

class BetPartItem(
    val parts: List<BetPart>,
    val selectedPart: BetPart?,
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
        if (composer.B(dirty and 1, (dirty and 0x93) != 146)) {
            // index must lie in 0 until parts.size; BetSummaryLazyList passes parts.size as the
            // count beside this item object.
            val part = parts[index]
            composer.K(-123632778)
            // The flag depends only on selectedPart being non-null, not on the part at this index,
            // so every row built from one BetPartItem gets the same value.
            val isSelected = selectedPart != null
            val oddsFormat = onDetailsClick.oddsFormat
            val width = (composer.N(DimensionsProvider.localDimensions) as AppDimens).width
            BetPartOdds(
                isSelected,
                part,
                oddsFormat,
                o3_2.c(t2_2.h(t1.j_2.a_2.b, width, 0f, 2), 1f),
                composer,
                0
            )
            composer.C()
        } else {
            composer.w()
        }
    }
}
