/*
 * Handles the updateMarket hub call by acting only on deletions. A market marked as deleted is
 * reported to the UpdatesListener as both a market-level removal and an event-level market
 * removal.
 */
package app.liveupdates2

import app.webcookie.AppLogger
import com.belmenix.app.entities.dto.live.signalrR.update.MarketChangedDto
import app.mapping.eventIds
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import app.liveupdates.LiveEventChange.LiveEventUpdate
import app.liveupdates.LiveEventChange.MarketChange
import app.liveupdates3.SubscriptionBehavior.UpdatesListener

internal class UpdateMarketHandler(
    private val eventIdMapper: FailureReporter,
    private val liveUpdateDispatcher: UpdatesListener,
) : Function3<Int, Int, MarketChangedDto, Unit> {

    override fun invoke(eventIdAsInt: Int, marketId: Int, marketChange: MarketChangedDto) {
        AppLogger.tree.tag("SignalR/Method/In")
            .d("%s(%s, %s, %s)", "updateMarket", eventIdAsInt, marketId, marketChange)
        // Non-deleted changes, including a null isDeleted, are only logged and then dropped.
        if (marketChange.isDeleted == true) {
            // The event id is mapped only inside this branch, so non-deleted calls never use
            // eventIdMapper.
            val eventId = mapEntity(eventIdAsInt, mapper = eventIds
, eventIdMapper) ?: return
            liveUpdateDispatcher.onUpdate(
                eventId = eventId,
                marketChange = MarketChange.MarketRemoved(marketId),
                eventUpdate = LiveEventUpdate.EventMarketRemoved(eventId, marketId)
            )
        }
    }
}
