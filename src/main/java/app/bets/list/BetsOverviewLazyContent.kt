package app.bets.list

import aq.b_2
import aq.c_2
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.OddsFormat
import e0.h2_2
import app.events.ViewEvent
import java.time.LocalDate
import java.time.ZoneId
import m0.VerificationMapper
import paging.LoadState

class BetsOverviewLazyContent(
    val groupedBets: c_2<LocalDate, b_2<Bet>>,
    val insets: h2_2,
    val betKey: (Bet) -> Unit,
    val betContent: (Bet) -> Unit,
    val oddsFormat: OddsFormat,
    val currency: Currency,
    val betsPaginationState: LoadState<*, *>,
    val bottomContent: (Any?, ViewEvent) -> Unit
) : (g0.h0_2) -> Unit {
    override fun invoke(scope: g0.h0_2) {
        g0.LazyListScopeLetters.d(
            scope,
            "topWindowInsets",
            n1.h_2(true, 1252729579, VerificationMapper(1, insets)),
            2
        )
        // The zone is read once per pass, so every date header formats with the same zone.
        val zoneId = ZoneId.systemDefault()
        // Each date emits a header keyed by its date, then its bets. Lazy keys must stay unique
        // across all groups.
        groupedBets.forEach { (date, bets) ->
            scope.c(
                listOf("dateHeader", date),
                n1.h_2(true, 1631496313, DateHeaderContent(insets, date, zoneId))
            )
            val itemKey = BetItemKey()
            scope.b(
                bets.size,
                BetAtIndexMapper(itemKey, bets),
                BetIndexGetterType(bets),
                n1.h_2(
                    true,
                    802480018,
                    BetRowContent(bets, betKey, betContent, insets, oddsFormat, currency)
                )
            )
        }

        // The bottom item is added after every date group, so pagination feedback always sits
        // below the last bet.
        g0.LazyListScopeLetters.d(
            scope,
            "bottom",
            n1.h_2(true, 230668066, BottomItemContent(betsPaginationState, insets, bottomContent)),
            2
        )
    }
}
