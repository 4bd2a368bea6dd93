/*
 * Makes item keys as "LiveEvent " plus the event id, ignoring the index.
 */
package app.live.screens

import com.belmenix.app.entities.domain.EventItemData

class LiveEventKeyFactory : Function2<kotlin.Int, EventItemData, kotlin.String> {
    override fun invoke(index: kotlin.Int, event: EventItemData) = "LiveEvent ${event.id}"
}
