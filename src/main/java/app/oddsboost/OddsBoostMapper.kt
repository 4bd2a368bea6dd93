package app.oddsboost

import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.OddsBoostBet
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportBackgroundId
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps each bet, keeping order and count, into an immutable list. contentText joins description
 * and tip with a newline, so "A" and "B" give "A\nB".
 */
fun List<OddsBoostBet>.toOddsBoostUiModels(
    oddsFormat: OddsFormat,
    betSlipOutcomeIds: Set<Int>
) = map { oddsBoostBet ->
    val outcomeId = oddsBoostBet.market.outcomes.firstOrNull()?.id ?: 0
    // outcomeId is the first outcome's id, or 0 when the market has none. In that case isInBetSlip
    // checks 0 against the set.
    // The bet holds plain ids; a sport id that is no sport shows as Other.
    val sportId = SportId.ofInt(oddsBoostBet.sportId) ?: SportId.Other
    OddsBoostUiModel(
        sportId = sportId,
        headerText = oddsBoostBet.name,
        contentText = "${oddsBoostBet.description}\n${oddsBoostBet.tip}",
        oldFormattedOdds = oddsBoostBet.oldOdds.format(oddsFormat),
        newFormattedOdds = oddsBoostBet.boostOdds.format(oddsFormat),
        betSelectData = BetSelectData(
            EventId.toEventId(oddsBoostBet.eventId),
            false,
            outcomeId,
            oddsBoostBet.market.id,
            sportId,
            LeagueId.ofInt(oddsBoostBet.leagueId),
        ),
        isInBetSlip = betSlipOutcomeIds.contains(outcomeId),
        bgId = SportBackgroundId.ofString(oddsBoostBet.backgroundId)
    )
}.toImmutableList()

/**
 * Same mapping, using the odds format taken from the session.
 */
fun List<OddsBoostBet>.toOddsBoostUiModelsForSession(
    session: Session,
    betSlipOutcomeIds: Set<Int>
) = toOddsBoostUiModels(
    oddsFormat = session.oddsFormat,
    betSlipOutcomeIds = betSlipOutcomeIds
)
