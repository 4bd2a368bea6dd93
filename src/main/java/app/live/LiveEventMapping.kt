package app.live

import app.liveupdates.LiveEventChange
import app.liveupdates.LiveEventChange.LiveEventUpdate
import app.liveupdates.LiveEventChange.MarketChange
import com.belmenix.app.entities.domain.event.EventId
import kotlin.Pair

/**
 * Keys each change by its EventId, so changes can be grouped per event. The when has no else
 * branch, so every EventChange subtype must be mapped here.
 */
public fun LiveEventChange.LiveEventUpdate.EventChange.toEventPair(
): Pair<EventId, MarketChange> =
    when (this) {
        is LiveEventUpdate.EventDetailsChanged ->
            Pair(EventId(eventId), MarketChange.DetailsChanged(detailsChange))

        is LiveEventUpdate.EventStatusChanged ->
            Pair(EventId(eventId), MarketChange.StatusChanged(status, gameTime))

        is LiveEventUpdate.EventScoreAddedOrChanged ->
            Pair(EventId(eventId), MarketChange.ScoreAddedOrChanged(score))

        is LiveEventUpdate.EventScoreRemoved ->
            Pair(EventId(eventId), MarketChange.ScoreRemoved(scoreKey))

        is LiveEventUpdate.EventOutcomeChanged ->
            Pair(EventId(eventId), MarketChange.OutcomeChanged(marketId, outcomeId, outcomeChange))

        is LiveEventUpdate.EventOutcomeRemoved ->
            Pair(EventId(eventId), MarketChange.OutcomeRemoved(marketId, outcomeId))

        is LiveEventUpdate.EventMainMarketReplaced ->
            Pair(EventId(eventId), MarketChange.MainMarketReplaced(market))

        is LiveEventUpdate.EventMarketRemoved ->
            Pair(EventId(eventId), MarketChange.MarketRemoved(marketId))

        is LiveEventUpdate.EventRemoved -> Pair(EventId(eventId), MarketChange.Removed)
    }
