/*
 * Handles the hub's addMarket call. It logs the raw arguments, maps the int event id and the
 * market DTO to domain values, and sends one update to the dispatcher that both replaces the
 * event's main market and reports the change as an event update. marketId and order are only
 * logged.
 */
package app.liveupdates2

import app.liveupdates.LiveEventChange.LiveEventUpdate
import app.liveupdates.LiveEventChange.MarketChange
import app.liveupdates3.SubscriptionBehavior.UpdatesListener
import app.mapping.MarketMappings
import app.mapping.eventIds
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import timber.log.Timber
import com.belmenix.app.entities.dto.live.MarketDto

/**
 * An added market becomes the event's main market, the only market a live event keeps.
 */
internal class AddMarketHandler(
    private val failureReporter: FailureReporter,
    private val liveUpdateDispatcher: UpdatesListener,
) : Function4<Int, Int, Int, MarketDto, Unit> {

    override fun invoke(eventIdAsInt: Int, marketId: Int, order: Int, marketDto: MarketDto) {
        Timber.tag("SignalR/Method/In")
            .d("%s(%s, %s, %s, %s)", "addMarket", eventIdAsInt, marketId, order, marketDto)
        // If the event id cannot be mapped, the call returns with nothing sent, and the market is
        // never mapped.
        val eventId = mapEntity(eventIdAsInt, eventIds, failureReporter) ?: return
        // A DTO that fails to map also ends the call, so an event never gets a partial update.
        val market = mapEntity(marketDto, MarketMappings.liveMarketMapper, failureReporter) ?: return
        liveUpdateDispatcher.onUpdate(
            eventId = eventId,
            marketChange = MarketChange.MainMarketReplaced(market),
            eventUpdate = LiveEventUpdate.EventMainMarketReplaced(eventId, market),
        )
    }
}
