package app.bets.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.ColorTokens
import app.paging.LoadState
import app.ui.theme.DimensionsProvider.LocalDimensions
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.OddsFormat
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import java.time.LocalDate
import java.time.ZoneId

/** The bets of the overview by the day they were placed (BetsOverviewScreenState.groupedBets). */
typealias Bets = ImmutableMap<LocalDate, ImmutableList<Bet>>

/** The id a shown bet row reports, so the pager loads the next page near the end of the list. */
typealias BetInfoId = BetId

/** A placed bet as the overview's rows hand it on. */
object PlacedBet {
    typealias SingleBet = Bet
}

/** The failed page of an error state is loaded again. */
@Suppress("UNCHECKED_CAST")
fun <PageId> retryPage(state: LoadState.LoadStateKind<*, *>, onEvent: (BetListEvent<PageId>) -> Unit) {
    if (state is LoadState.LoadStateError) onEvent(BetListEvent.RetryButtonClicked(null, state.value as PageId))
}

/** The frame of the overview when it has no bets: the load state's content over the whole list area. */
@Composable
fun ListWithoutBets(content: @Composable BoxScope.() -> Unit) = Box(Modifier.fillMaxSize(), content = content)

/**
 * The overview's rows: each day's date header, then its bets, each tappable and with a divider below; a row
 * reports its bet as shown when it is composed.
 */
fun LazyListScope.betItems(
    bets: Bets,
    format: OddsFormat,
    currency: String,
    insets: WindowInsets,
    onBetClick: (PlacedBet.SingleBet) -> Unit,
    onBetInfoClick: (BetInfoId) -> Unit,
) {
    val zoneId = ZoneId.systemDefault()
    bets.forEach { (date, dayBets) ->
        item(key = "dateHeader $date") { BetsDateHeader(date, zoneId, insets, Modifier.fillMaxWidth()) }
        items(dayBets.size, key = { "bet ${dayBets[it].id}" }) { index ->
            val bet = dayBets[index]
            onBetInfoClick(bet.id)
            BetListItem(
                bet,
                format,
                currency,
                Modifier.clickable { onBetClick(bet) }
                    .fillMaxWidth()
                    .windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal))
                    .padding(horizontal = LocalDimensions.current.contentSpacing, vertical = LocalDimensions.current.spacing),
            )
            HorizontalDivider(color = ColorTokens.divider)
        }
    }
}
