package app.quickbet

import com.belmenix.app.entities.domain.QuickBetSlip
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId

/**
 * The quick bet on one outcome: its bet slip from the server and whether it was built logged in.
 */
data class QuickBetInfos(
    val gameId: EventId,
    val outcomeId: Int,
    val marketId: Int,
    val betSlip: QuickBetSlip,
    val isAuthenticated: Boolean,
    val selectionKey: SelectionKey,
) {
    /** Expands a collapsed tax description and collapses an expanded one; without one it stays. */
    fun toggleTaxDescriptionVisibility(): QuickBetInfos = copy(
        betSlip = betSlip.copy(taxDescription = betSlip.taxDescription?.run { copy(taxInfoExpanded = !taxInfoExpanded) })
    )
}

/** Where the outcome of a quick bet is offered. */
data class SelectionKey(
    val sportId: SportId,
    val leagueId: LeagueId?,
    val isLive: Boolean,
)
