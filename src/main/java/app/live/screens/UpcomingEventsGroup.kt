/*
 * Adds the upcoming events to a lazy list as one block of items. The block's count is the list
 * size, its keys come from an UpcomingEventKeyFunction applied per index, and each item is an
 * EventItemRow.
 */
package app.live.screens

import kotlinx.collections.immutable.ImmutableList
import app.compose.lambda.ComposableLambda
import app.compose.layout.IndexedItemFormatter as IndexedKeyProvider
import app.compose.layout.ListEventsListener
import app.events.EventListEvent
import com.belmenix.app.entities.domain.EventItemData
import androidx.compose.foundation.layout.WindowInsets

class UpcomingEventsGroup(
    @JvmField val events: ImmutableList<EventItemData>,
    @JvmField val modifier: WindowInsets,
    @JvmField val onEventClick: (EventListEvent) -> Unit,
    @JvmField val isLive: Boolean,
) : (ListEventsListener) -> Unit {

    override fun invoke(host: ListEventsListener) {
        val keyFunction = UpcomingEventKeyFunction() as (Int, Any?) -> Any?
        val events = this.events
        val count = events.size
        val keys = IndexedKeyProvider(keyFunction, events)
        // The same list is passed as both events and eventList, so the row's divider test checks
        // against this list's last index.
        val item = EventItemRow(events, modifier, onEventClick, isLive, events)
        // An empty list registers a block with count 0.
        host.addEvent(count, keys, ComposableLambda(true, 745455777, item))
    }
}
