/*
 * Draws one row of a lazy bet list. For the given index it reports the bet's id, then draws the
 * bet with a clickable, full-width, padded modifier, with a divider under it. The class is itself
 * the item-content function, so the lazy list calls invoke with its item scope, the index and the
 * composer.
 */
package app.bets.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.OddsFormat
import e0.h2_2
import e0.i4_2
import e0.l4_2
import kotlinx.collections.immutable.ImmutableList
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.compose.letters.*

@Suppress("LongParameterList")
class BetRowContent(
    private val bets: ImmutableList<Bet>,
    private val onBetIdSelected: (BetId) -> Unit,
    private val onBetTapped: (BetId) -> Unit,
    private val clickHandler: h2_2,
    private val oddsFormat: OddsFormat,
    private val label: String,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("LongMethod")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val bet = bets[index]
        // This runs on every composition of the row, not just once, so onBetIdSelected may get the
        // same id many times.
        onBetIdSelected(bet.id)
        // The action is keyed on both onBetTapped and bet, so a different bet at the same index
        // gets a fresh action.
        val onClick = remember(onBetTapped, bet) { BetIdClickAction(onBetTapped, bet) }
        BetListItem(
            bet = bet,
            oddsFormat = oddsFormat,
            label = label,
            modifier = i4_2.d(
                Modifier.clickable(onClick = onClick)
                    .fillMaxWidth()
                    .padding(horizontal = rowHorizontalPadding(), vertical = LocalDimensions.current.spacing),
                h2_2(l4_2.f, clickHandler),
            ),
        )
        // Every row draws a divider, including the last one.
        HorizontalDivider(color = dividerColor)
    }
}
