package app.ui.datepicker

import com.belmenix.app.entities.domain.EventItemData

// Builds a list item key from the given prefix and the event id.
internal fun eventItemKey(prefix: String): (Int, EventItemData) -> String =
    { _, event -> "$prefix ${event.id}" }
