/*
 * Merge function for sport live-category details that upserts one captured live event into the
 * existing details.
 */
package app.live

import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.livecategories.LiveCategoryDetails

public class SportEventsUpdater(
    private val liveEvent: LiveEvent,
) : (LiveCategoryDetails.Sport, LiveCategoryDetails.Sport) -> LiveCategoryDetails.Sport {

    /**
     * newDetails is ignored; the result copies oldDetails and replaces only its events list.
     */
    override fun invoke(
        oldDetails: LiveCategoryDetails.Sport,
        newDetails: LiveCategoryDetails.Sport,
    ): LiveCategoryDetails.Sport =
        oldDetails.copy(
            events = LiveCategoriesUpdater.upsertEvent(oldDetails.events, liveEvent),
        )
}
