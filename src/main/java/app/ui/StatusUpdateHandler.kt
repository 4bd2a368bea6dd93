/*
 * Creates the callback for an incoming event-status change. The callback logs the call and maps
 * the raw event id and status through mapEntity, passing it the given FailureReporter. It then
 * sends the listener one update that carries both a market change and an event update with the
 * same status and gameTime.
 */
package app.ui

import app.liveupdates.LiveEventChange
import app.liveupdates3.SubscriptionBehavior
import app.mapping.StatusMapping
import app.mapping.eventIds
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import timber.log.Timber
import com.belmenix.app.entities.dto.live.signalrR.update.EventStatusChangedDto

internal fun statusUpdateHandler(
    adapter: FailureReporter,
    listener: SubscriptionBehavior.UpdatesListener,
): (Int, EventStatusChangedDto) -> Unit = handler@{ eventId: Int,
                                                    eventStatusChange: EventStatusChangedDto,
    ->
    Timber.tag("SignalR/Method/In")
    Timber.d("%s(%s, %s)", "updateEventStatus", eventId, eventStatusChange)

    // If the id or status maps to null, or the DTO's status or gameTime is null, the handler
    // returns without calling the listener.
    val id = mapEntity(eventId, eventIds, adapter) ?: return@handler
    val status = eventStatusChange.status?.let { mapEntity(it, StatusMapping.mapping, adapter) } ?: return@handler
    val gameTime = eventStatusChange.gameTime ?: return@handler

    listener.onUpdate(
        eventId = id,
        marketChange = LiveEventChange.MarketChange.StatusChanged(
            status = status,
            gameTime = gameTime,
        ),
        eventUpdate = LiveEventChange.LiveEventUpdate.EventStatusChanged(
            eventId = id,
            status = status,
            gameTime = gameTime,
        )
    )
}
