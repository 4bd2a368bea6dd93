/*
 * Keeps a live category and the one before it, and never lets the two be equal.
 */
package app.liveupdates3

import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey

/**
 * Stores a current category and an optional previous one.
 */
data class LiveCategoryKeyHistory(
    val previous: LiveCategoryKey?,
    val current: LiveCategoryKey,
) {
    init {
        require(previous != current)
    }

    fun withCurrent(newCurrent: LiveCategoryKey): LiveCategoryKeyHistory {
        // This early return keeps the init check from failing: for (A, B), withCurrent(B) would
        // otherwise build previous B, current B.
        if (this.current == newCurrent) {
            return this
        }

        return LiveCategoryKeyHistory(
            previous = current,
            current = newCurrent,
        )
    }
}
