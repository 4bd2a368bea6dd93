/*
 * Holds an immutable snapshot of what the bets overview shows. It has the selected filter, the
 * bets grouped by calendar day, the paging state with its UiError, and the account's odds format
 * and currency. PageId types the page key inside the paging state.
 */
package app.bets.list

import app.error.ui.UiError
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetsFilterType
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.OddsFormat
import java.time.LocalDate
import app.paging.LoadState

data class BetsOverviewScreenState<PageId : Any>(
    val selectedFilterType: BetsFilterType,
    val groupedBets: ImmutableMap<LocalDate, ImmutableList<Bet>>,
    val betsPaginationState: LoadState<PageId, UiError>,
    val accountOddsFormat: OddsFormat,
    val accountCurrency: Currency
)
