/*
 * Turns one SignalR event-change message into domain updates. The raw id is mapped first. Then
 * either a removal or a details change is built and passed to the listener's onUpdate, together
 * with the matching list-level update. Each optional field is mapped on its own, so a field that
 * fails to map does not stop the others.
 */
package app.liveupdates2

import app.change.EventDetailsChange
import app.liveupdates.LiveEventChange
import app.liveupdates3.SubscriptionBehavior.UpdatesListener
import app.mapping.eventIds
import app.mapping.InstantMappers
import app.mapping.NameMappers
import app.mapping.liveSportMapper
import app.mapping.StatusMapping
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import com.belmenix.app.entities.dto.live.signalrR.update.EventChangedDto

/**
 * Обработчик получения информации об изменении одного события (ивента).
 */
internal class EventUpdateHandler(
    private val failureReporter: FailureReporter,
    private val liveUpdatesSender: UpdatesListener,
) : (Int, EventChangedDto) -> Unit {

    override fun invoke(rawId: Int, eventChange: EventChangedDto) {
        SignalRMethodCallLogger.metodInvoked(rawId, eventChange)

        // If the id cannot be mapped, the message is ignored after logging and nothing is sent.
        val mappedEventId = mapEntity(rawId, eventIds, failureReporter) ?: return
        val eventId = mappedEventId

        // Only an explicit true counts as deletion, and null or false fall through to the details
        // path. A deleted event skips field mapping entirely.
        if (eventChange.isDeleted == true) {
            liveUpdatesSender.let { updatesSender ->
                val placement = LiveEventChange.MarketChange.Removed
                val eventRemoved = LiveEventChange.LiveEventUpdate.EventRemoved(eventId)
                updatesSender.onUpdate(eventId, placement, eventRemoved)
            }
            return
        }

        // A field that is absent and a field whose mapping yields null both reach
        // asChangeReplaceNotNull as null. Status, start time and sport follow the same pattern.
        val name = eventChange.name?.let { nameDto ->
            mapEntity(nameDto, NameMappers.nameMapper, failureReporter)
        }.asChangeReplaceNotNull()

        val status = eventChange
            .status
            ?.let { mapEntity(it, StatusMapping.mapping, failureReporter) }
            .asChangeReplaceNotNull()

        val startTime = eventChange
            .startTime
            ?.let { mapEntity(it, InstantMappers.instantMapper, failureReporter) }
            .asChangeReplaceNotNull()

        // The plain flags need no mapping and are wrapped directly.
        val streamAvailable = eventChange
            .streamAvailable
            .asChangeReplaceNotNull()

        val visualization = eventChange
            .visualizationEnabled
            .asChangeReplaceNotNull()

        val live = eventChange
            .isLive
            .asChangeReplaceNotNull()

        val sport = eventChange
            .sport
            ?.let { mapEntity(it, liveSportMapper, failureReporter) }
            .asChangeReplaceNotNull()

        val eventDetails = EventDetailsChange(
            isLive = live,
            name = name,
            status = status,
            sport = sport,
            start = startTime,
            streamAvailable = streamAvailable,
            visualizationEnabled = visualization,
        )

        // The same EventDetailsChange instance goes into both the per-event update and the
        // list-level update.
        liveUpdatesSender.let { dispatcher ->
            val placement = LiveEventChange.MarketChange.DetailsChanged(eventDetails)
            val eventChanged = LiveEventChange.LiveEventUpdate.EventDetailsChanged(eventId, eventDetails)

            dispatcher.onUpdate(eventId, placement, eventChanged)
        }
    }
}
