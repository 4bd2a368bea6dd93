/*
 * Labels an event as "Event" plus its id; the index argument is not read.
 */
package app.eventlist

import com.belmenix.app.entities.domain.EventItemData

private class EventLabelFormatter : Function2<Int, EventItemData, String> {
    override fun invoke(index: Int, event: EventItemData): String =
        "Event ${event.id}"
}
