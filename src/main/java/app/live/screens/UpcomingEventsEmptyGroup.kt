/*
 * Adds one section to a slot host. The section's header is the shared
 * LiveEventsCache.liveEventsLambda, its content is an UpcomingEventsGroup over the given events,
 * and it is identified by a constant key.
 */
package app.live.screens

import kotlinx.collections.immutable.ImmutableList
import app.compose.layout.SlotHost
import app.events.EventListEvent
import com.belmenix.app.entities.domain.EventItemData
import androidx.compose.foundation.layout.WindowInsets

/**
 * Adds a single section with the upcoming-events header and the upcoming events list.
 */
class UpcomingEventsEmptyGroup(
    @JvmField val events: ImmutableList<EventItemData>,
    @JvmField val modifier: WindowInsets,
    @JvmField val onEventClick: (EventListEvent) -> Unit,
    @JvmField val isLive: Boolean,
) : (SlotHost) -> Unit {

    override fun invoke(host: SlotHost) {
        val content = UpcomingEventsGroup(events, modifier, onEventClick, isLive)
        // The key is a fixed string, unlike league sections, whose keys combine a prefix with the
        // league id.
        host.addSection(
            LiveEventsCache.liveEventsLambda,
            "UpcomingEventHeaderSecondaryEmpty",
            content,
        )
    }
}
