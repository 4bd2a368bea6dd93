package app.league.ui

import aq.b_2
import com.belmenix.app.entities.domain.EventItemData

/**
 * The key, not the name, goes into the list keys of its events.
 */
data class EventItemGroup(
    val name: String,
    val key: String,
    val events: b_2<EventItemData>,
    val infos: String?,
)
