package app.landario

import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.LandaRioBet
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
fun List<LandaRioBet>.toLandaRioData(
    oddsFormat: OddsFormat,
    betSlipOutcomeIds: Set<Int>
) = map { landaRioBet ->
    val outcomeId = landaRioBet.market.outcomes.firstOrNull()?.id ?: 0
    // outcomeId is the first outcome's id, or 0 when the market has none. In that case isInBetSlip
    // checks 0 against the set.
    // The bet holds plain ids; a sport id that is no sport shows as Other.
    val sportId = SportId.ofInt(landaRioBet.sportId) ?: SportId.Other
    LandaRioData(
        sportId = sportId,
        headerText = landaRioBet.name,
        contentText = "${landaRioBet.description}\n${landaRioBet.tip}",
        oldFormattedOdds = landaRioBet.oldOdds.format(oddsFormat),
        newFormattedOdds = landaRioBet.boostOdds.format(oddsFormat),
        betSelectData = BetSelectData(
            EventId.toEventId(landaRioBet.eventId),
            false,
            outcomeId,
            landaRioBet.market.id,
            sportId,
            LeagueId.ofInt(landaRioBet.leagueId),
        ),
        isInBetSlip = betSlipOutcomeIds.contains(outcomeId),
        bgId = SportBackgroundId.ofString(landaRioBet.backgroundId)
    )
}.toImmutableList()

/**
 * Same mapping, using the odds format taken from the session.
 */
fun List<LandaRioBet>.toLandaRioDataForSession(
    session: Session,
    betSlipOutcomeIds: Set<Int>
) = toLandaRioData(
    oddsFormat = session.oddsFormat,
    betSlipOutcomeIds = betSlipOutcomeIds
)
