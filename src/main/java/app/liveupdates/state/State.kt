/*
 * Immutable snapshot of a live events list: whether it runs, its categories, and the history of
 * the selected category.
 */
package app.liveupdates.state

import app.liveupdates3.LiveCategoryKeyHistory
import com.belmenix.app.entities.domain.livecategories.LiveCategories
import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey

data class State(
    val status: LiveEventsStatus,
    val liveCategories: LiveCategories?,
    val selectedCategoryHistory: LiveCategoryKeyHistory
) {

    companion object {
        /**
         * Starts paused with no categories and All selected, so nothing is subscribed until
         * categories are applied.
         */
        val INITIAL = State(
            status = LiveEventsStatus.Paused,
            liveCategories = null,
            selectedCategoryHistory = LiveCategoryKeyHistory(previous = null,
                current = LiveCategoryKey.All
            )
        )
    }
}
