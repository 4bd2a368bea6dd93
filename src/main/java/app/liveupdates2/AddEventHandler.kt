/*
 * Turns an incoming addEvent hub call into an EventAdded update. The DTO is filtered on its
 * visible and isLive flags, mapped to a domain event with the FailureReporter passed along, and
 * handed to the UpdatesListener.
 */
package app.liveupdates2

import app.webcookie.AppLogger
import com.belmenix.app.entities.dto.live.LiveEventDto
import app.mapping.LiveEventMapping
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import app.liveupdates.LiveEventChange.LiveEventUpdate
import app.liveupdates3.SubscriptionBehavior.UpdatesListener

internal class AddEventHandler(
    private val eventIdMapper: FailureReporter,
    private val liveUpdateDispatcher: UpdatesListener,
) : Function2<Int, LiveEventDto, Unit> {

    override fun invoke(eventIdAsInt: Int, eventDto: LiveEventDto) {
        AppLogger.tree.tag("SignalR/Method/In").d("%s(%s, %s)", "addEvent", eventIdAsInt, eventDto)
        // Events explicitly marked as hidden or not live are ignored.
        if (eventDto.visible != false && eventDto.isLive != false) {
            // When mapping yields null, the call ends without dispatching anything.
            val event = mapEntity(eventDto, LiveEventMapping.mapping, eventIdMapper) ?: return
            liveUpdateDispatcher.onEventListUpdate(LiveEventUpdate.EventAdded(event))
        }
    }
}
