package app.landario

import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.LandaRioBet
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.Session
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps each bet, keeping order and count, into an immutable list. contentText joins description
 * and tip with a newline, so "A" and "B" give "A\nB".
 */
fun List<LandaRioBet>.toLandaRioData(
    oddsFormat: OddsFormat,
    jalvedorOutcomeIds: Set<Int>
) = map { landaRioBet ->
    val outcomeId = landaRioBet.market.outcomes.firstOrNull()?.id ?: 0
    // outcomeId is the first outcome's id, or 0 when the market has none. In that case isInJalveDor
    // checks 0 against the set.
    LandaRioData(
        sportId = landaRioBet.sportId,
        headerText = landaRioBet.name,
        contentText = "${landaRioBet.description}\n${landaRioBet.tip}",
        oldFormattedOdds = landaRioBet.oldOdds.format(oddsFormat),
        newFormattedOdds = landaRioBet.boostOdds.format(oddsFormat),
        betSelectData = BetSelectData(
            landaRioBet.eventId,
            false,
            outcomeId,
            landaRioBet.market.id,
            landaRioBet.sportId,
            landaRioBet.leagueId,
            null
        ),
        isInJalveDor = jalvedorOutcomeIds.contains(outcomeId),
        bgId = landaRioBet.backgroundId
    )
}.toImmutableList()

/**
 * Same mapping, using the odds format taken from the session.
 */
fun List<LandaRioBet>.toLandaRioDataForSession(
    session: Session,
    jalvedorOutcomeIds: Set<Int>
) = toLandaRioData(
    oddsFormat = session.oddsFormat,
    jalvedorOutcomeIds = jalvedorOutcomeIds
)
