/*
 * Pairs a live category's total event count with the list of events actually shown, which may hold
 * fewer. Construction fails on a negative count but only logs a zero count or a list longer than
 * the count.
 */
package com.belmenix.app.entities.domain.livecategories

import kotlinx.collections.immutable.ImmutableList
import timber.log.Timber
import com.belmenix.app.entities.domain.event.live.LiveEvent

data class LiveCategoryEvents(
    val totalCount: Int,
    val visibleList: ImmutableList<LiveEvent>,
) {
    init {
        require(totalCount >= 0) {
            "The total event count ($totalCount) of a live category must not be negative"
        }
        if (totalCount == 0) {
            Timber.tag(TAG)
            Timber.d("The total event count of a live category is 0")
        }
        if (totalCount < visibleList.size) {
            Timber.tag(TAG)
            Timber.w(
                "The total event count (%s) of a live category is less than the visible list's size (%s)",
                totalCount,
                visibleList.size
            )
        }
    }

    /**
     * Builds a fully visible category from a list, so 3 events give totalCount 3.
     */
    constructor(list: ImmutableList<LiveEvent>) : this(
        totalCount = list.size,
        visibleList = list
    )

    private companion object {
        const val TAG = "LiveCategoryEvents"
    }
}
