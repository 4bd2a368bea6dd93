package sport

import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.Odds
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId

/** The event of a quick bet, as a free bet's conditions name it. */
data class EventInfo(
    val eventId: EventId,
    val isLive: Boolean,
    val sportId: SportId,
    val leagueId: LeagueId?,
)

/**
 * A free bet pays a quick bet when the odds reach its minimum and the event lies in its sports,
 * leagues or events (one that names none of them applies to every event).
 */
fun Freebet.canBeUsedForQuickBet(event: EventInfo, odds: Odds): Boolean =
    odds >= minimumQuote && (
        (sports.isEmpty() && leagues.isEmpty() && events.isEmpty()) ||
            event.sportId in sports || event.leagueId in leagues || event.eventId in events
        )
