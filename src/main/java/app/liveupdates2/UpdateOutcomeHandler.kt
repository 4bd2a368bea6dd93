/*
 * Handles the updateOutcome hub call. After the event id is mapped, a deleted outcome is reported
 * as removed, and any other change becomes an OutcomeChange with lock state, new odds and
 * direction. Both paths send one onUpdate that carries a market-level change and an event-level
 * update keyed by the same event, market and outcome ids.
 */
package app.liveupdates2

import app.webcookie.AppLogger
import com.belmenix.app.entities.dto.live.signalrR.update.OutcomeChangedDto
import app.mapping.eventIds
import app.mapping.OddsMappers
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import app.liveupdates.LiveEventChange.LiveEventUpdate
import app.liveupdates.LiveEventChange.MarketChange
import app.change.OutcomeChange
import app.liveupdates3.SubscriptionBehavior.UpdatesListener

internal class UpdateOutcomeHandler(
    private val eventIdMapper: FailureReporter,
    private val liveUpdateDispatcher: UpdatesListener,
) : Function4<Int, Int, Int, OutcomeChangedDto, Unit> {

    override fun invoke(eventIdAsInt: Int, marketId: Int, outcomeId: Int, outcomeChangeDto: OutcomeChangedDto) {
        AppLogger.tree.tag("SignalR/Method/In")
            .d("%s(%s, %s, %s, %s)", "updateOutcome", eventIdAsInt, marketId, outcomeId, outcomeChangeDto)

        val eventId = mapEntity(eventIdAsInt, mapper = eventIds
, eventIdMapper) ?: return
        if (outcomeChangeDto.isDeleted == true) {
            liveUpdateDispatcher.onUpdate(
                eventId = eventId,
                marketChange = MarketChange.OutcomeRemoved(marketId = marketId, outcomeId = outcomeId),
                eventUpdate = LiveEventUpdate.EventOutcomeRemoved(
                    eventId = eventId,
                    marketId = marketId,
                    outcomeId = outcomeId,
                )
            )
        } else {
            // An odd of exactly 100, which is 1.00 after scaling, also marks the outcome as locked
            // even when the locked flag is absent.
            val locked = outcomeChangeDto.locked == true || outcomeChangeDto.odd == 100
            // Odds arrive in hundredths, so 250 becomes 2.5 before mapping. A null odd or a failed
            // mapping drops the change.
            val newOdds = mapEntity((outcomeChangeDto.odd ?: return) / 100.0, mapper = OddsMappers.oddsMapper, eventIdMapper)
                ?: return
            // A null up flag is treated as not up.
            val isUp = outcomeChangeDto.up == true
            val change = OutcomeChange(locked, newOdds, isUp)
            liveUpdateDispatcher.onUpdate(
                eventId = eventId,
                marketChange = MarketChange.OutcomeChanged(marketId, outcomeId, change),
                eventUpdate = LiveEventUpdate.EventOutcomeChanged(eventId, marketId, outcomeId, change)
            )
        }
    }
}
