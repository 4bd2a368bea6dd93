/*
 * Groups events under a display name, a key that becomes part of each event's list key, and
 * optional infos text for the group header.
 */
package app.league.ui

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.EventItemData

data class EventItemGroup(
    val name: String,
    val key: String,
    val events: ImmutableList<EventItemData>,
    val infos: String?,
)
