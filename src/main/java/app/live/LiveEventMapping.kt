/*
 * Converts each event-level live update into a pair of its event id and the MarketChange that
 * carries the same payload.
 */
package app.live

import app.liveupdates.LiveEventChange
import app.liveupdates.LiveEventChange.LiveEventUpdate
import app.liveupdates.LiveEventChange.MarketChange
import com.belmenix.app.entities.domain.event.EventId
import kotlin.Pair

/**
 * The when has no else, so every EventChange subtype must be matched; each branch passes the
 * update's fields through unchanged, StatusChanged keeps both status and gameTime, and
 * EventRemoved maps to MarketChange.Removed, which carries no payload.
 */
public fun LiveEventChange.LiveEventUpdate.EventChange.toEventPair(
): Pair<EventId, MarketChange> =
    when (this) {
        is LiveEventUpdate.EventDetailsChanged ->
            Pair(eventId, MarketChange.DetailsChanged(detailsChange))

        is LiveEventUpdate.EventStatusChanged ->
            Pair(eventId, MarketChange.StatusChanged(status, gameTime))

        is LiveEventUpdate.EventScoreAddedOrChanged ->
            Pair(eventId, MarketChange.ScoreAddedOrChanged(score))

        is LiveEventUpdate.EventScoreRemoved ->
            Pair(eventId, MarketChange.ScoreRemoved(scoreKey))

        is LiveEventUpdate.EventOutcomeChanged ->
            Pair(eventId, MarketChange.OutcomeChanged(marketId, outcomeId, outcomeChange))

        is LiveEventUpdate.EventOutcomeRemoved ->
            Pair(eventId, MarketChange.OutcomeRemoved(marketId, outcomeId))

        is LiveEventUpdate.EventMainMarketReplaced ->
            Pair(eventId, MarketChange.MainMarketReplaced(market))

        is LiveEventUpdate.EventMarketRemoved ->
            Pair(eventId, MarketChange.MarketRemoved(marketId))

        is LiveEventUpdate.EventRemoved -> Pair(eventId, MarketChange.Removed)
    }
