package sport

import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.Odds
import com.belmenix.app.entities.domain.event.BaseEvent

/**
 * Tells whether an outcome can be bet with one of the user's free bets: its odds reach the free
 * bet's minimum and the event lies in the free bet's sports, leagues or events (a free bet that
 * names none of them applies to every event).
 */
object FreebetChecker {
    fun isFreebet(freebets: List<Freebet>, event: BaseEvent, odds: Odds): Boolean = freebets.any { freebet ->
        odds >= freebet.minimumQuote && (
            (freebet.sports.isEmpty() && freebet.leagues.isEmpty() && freebet.events.isEmpty()) ||
                event.sportId in freebet.sports || event.leagueId in freebet.leagues || event.id in freebet.events
            )
    }
}
