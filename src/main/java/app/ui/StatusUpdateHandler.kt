package app.ui

import app.liveupdates.LiveEventChange
import app.liveupdates3.LiveUpdates
import app.mapping.EventIdMappers
import app.mapping.StatusMapping
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import at.a_2
import com.belmenix.app.entities.dto.live.signalrR.update.EventStatusChangedDto

/**
 * Builds the handler for event status pushes. Every call is logged first. The listener is told
 * only when the id and status both map and gameTime is present.
 */
internal fun statusUpdateHandler(
    adapter: FailureReporter,
    listener: LiveUpdates.UpdatesListener,
): (Int, EventStatusChangedDto) -> Unit = handler@{ eventId: Int,
                                                    eventStatusChange: EventStatusChangedDto,
    ->
    a_2.a.k("SignalR/Method/In")
    a_2.a.f("%s(%s, %s)", "updateEventStatus", eventId, eventStatusChange)

    // Any null here ends the call, so the listener never gets a change with only some fields
    // filled.
    val id = mapEntity(eventId, EventIdMappers, adapter) ?: return@handler
    val status = eventStatusChange.status?.let { mapEntity(it, StatusMapping, adapter) } ?: return@handler
    val gameTime = eventStatusChange.gameTime ?: return@handler

    // The same status and game time go out twice: once as a market change and once as a live event
    // update.
    listener.onMarketChanged(
        eventId = id,
        change = LiveEventChange.MarketChange.StatusChanged(
            eventStatus = status,
            gameTime = gameTime,
        ),
        update = LiveEventChange.LiveEventUpdate.EventStatusChanged(
            eventId = id,
            eventStatus = status,
            gameTime = gameTime,
        )
    )
}
