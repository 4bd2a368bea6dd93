/*
 * Builds a list key from the event id alone, prefixed with "UpcomingEvent ". The index is ignored.
 */
package app.live.screens

import com.belmenix.app.entities.domain.EventItemData

public class UpcomingEventKeyFunction :
    Function2<Int, EventItemData, Any> {
    override fun invoke(index: Int, event: EventItemData): Any {
      return "UpcomingEvent ${event.id}"
    }
}
