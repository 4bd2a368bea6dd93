/*
 * Maps a domain HotBet to the HotBetData view model. Odds are formatted with the session's odds
 * format, and the stake and possible win use the session's balance formatting. Offers whose event
 * has no main market are dropped. Each kept offer records whether its outcome id is already in
 * betSlipOutcomeIds.
 */
package app.hotbet

import com.belmenix.app.R
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.HotBet
import com.belmenix.app.entities.domain.Session
import app.util.DateTimeFormatting
import format.formatBalance
import kotlinx.collections.immutable.toImmutableList
import app.contract.ResourceProvider

/**
 * Returns null when no offer has a main market, so an empty HotBetData is never built.
 */
internal fun toHotBetData(
    hotBet: HotBet,
    session: Session,
    betSlipOutcomeIds: Set<Int>,
    resourceModel: ResourceProvider,
): HotBetData? {
    // Example: three offers where the second has no main market yield two view states numbered 1
    // and 3. Each outcome of the main market becomes a (label, odds) pair, with the label made by
    // inserting the tip into the localized format string. BetSelectData is always built with
    // isLive set to false.
    return hotBet.offers
        .mapIndexed { index, offer ->
            val market = offer.event.mainMarket ?: return@mapIndexed null
            // The 1-based number comes from the position in hotBet.offers, not from the position
            // in the filtered list.
            HotBetOfferViewState(
                number = index + 1,
                sportId = offer.event.sportId,
                name = offer.outcome.name,
                eventName = offer.event.name,
                odds = offer.outcome.odds.format(session.oddsFormat),
                isInBetSlip = offer.outcome.id in betSlipOutcomeIds,
                betSelectData = BetSelectData(
                    gameId = offer.event.id,
                    isLive = false,
                    outcomeId = offer.outcome.id,
                    marketId = market.id,
                    sportId = offer.event.sportId,
                    leagueId = offer.event.leagueId,
                ),
                eventInfos = HotBetOfferEventInfo(
                    dateTime = DateTimeFormatting.formatInstant(offer.event.startTime, false),
                    league = offer.event.league.name,
                    eventName = offer.event.name,
                    tips = market.outcomes.map { outcome ->
                        resourceModel.getString(R.string.hot_bet_event_info_label_tip)
                            .format(outcome.tip) to outcome.odds.format(session.oddsFormat)
                    }.toImmutableList()
                )
            )
        }
        .filterNotNull()
        .toImmutableList()
        .takeIf { it.isNotEmpty() }
        ?.let { HotBetData(it, hotBet.amount.formatBalance(session), hotBet.possibleWin.formatBalance(session)) }
}
