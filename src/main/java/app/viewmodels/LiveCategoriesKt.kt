@file:JvmName("LiveCategoriesKt")

package app.viewmodels

import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.livecategories.LiveCategories

/**
 * The live event with eventId, for the home page's event lookup, which holds the id boxed.
 */
@JvmName("findEvent")
fun LiveCategories.findEvent(eventId: EventId?): LiveEvent? = eventId?.let(::findEventById)
