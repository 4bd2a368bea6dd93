/*
 * Builds the lazy-list key for each pre-match event from its id, ignoring the index.
 */
package app.ui.prematches

import com.belmenix.app.entities.domain.EventItemData

internal object PreMatchEventLabel : (Int, EventItemData) -> String {
    override fun invoke(index: Int, event: EventItemData): String = "PreMatchEvent ${event.id}"
}
