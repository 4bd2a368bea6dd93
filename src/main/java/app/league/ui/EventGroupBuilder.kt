/*
 * Adds all of one event group's events to a list section in a single ListEventsListener.addEvent
 * call. The call passes the event count, an item key formatter and an EventItemsContent holding
 * the events, insets, click callback and group.
 */
package app.league.ui

import androidx.compose.foundation.layout.WindowInsets
import app.compose.layout.IndexedItemFormatter
import app.compose.layout.ListEventsListener
import e0.h2_2
import n1.h_2
import androidx.compose.runtime.internal.ComposableLambda

internal class EventGroupBuilder(
    private val eventGroup: EventItemGroup,
    private val league: DisplayableLeague,
    private val headerState: WindowInsets,
    private val onEventClick: (LeagueEvent) -> Unit,
) : (ListEventsListener) -> Unit {
    override fun invoke(secondaryGroup: ListEventsListener) {
        val events = eventGroup.events

        // Keys come from KeyOrFilterLambda in mode 0, so the same event id under two groups or
        // leagues still yields two different keys.
        secondaryGroup.addEvent(
            events.size,
            IndexedItemFormatter(KeyOrFilterLambda(0, league, eventGroup), events),
            h_2(
                true,
                745455777,
                EventItemsContent(
                    events,
                    headerState,
                    onEventClick,
                    eventGroup,
                ),
            ),
        )
    }
}
