package app.bets.list

import app.error.ui.UiError
import aq.b_2
import aq.c_2
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetsFilterType
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.OddsFormat
import java.time.LocalDate
import app.paging.LoadState

/**
 * Immutable snapshot the bets overview renders from. Bets are grouped by calendar date, and PageId
 * types the pagination key.
 */
data class BetsOverviewScreenState<PageId : Any>(
    val selectedFilterType: BetsFilterType,
    val groupedBets: c_2<LocalDate, b_2<Bet>>,
    val betsPaginationState: LoadState<PageId, UiError>,
    val accountOddsFormat: OddsFormat,
    val accountCurrency: Currency
)
