package app.viewmodels

import com.belmenix.app.entities.domain.league.live.LiveLeagueWithEventItemData

/**
 * Comparator class for comparing map entries by the league order of their LiveLeagueWithEventItemData values.
 *
 * @constructor Creates a LeagueOrderComparator object.
 */
class LeagueOrderComparator<T> : Comparator<Map.Entry<T, LiveLeagueWithEventItemData>> {
    /**
     * Compares the league order of two entries' LiveLeagueWithEventItemData values.
     *
     * @param p0 The left hand side entry.
     * @param p1 The right hand side entry.
     * @return A negative integer, zero, or a positive integer as p0 is less than, equal to, or greater than p1.
     */
    override fun compare(p0: Map.Entry<T, LiveLeagueWithEventItemData>, p1: Map.Entry<T, LiveLeagueWithEventItemData>): Int {
        // compareValues sorts a null order before any non-null one; equal orders return 0, so
        // stable sorts keep the entries' original relative order.
        return compareValues(
            p0.value.leagueMeta.order,
            p1.value.leagueMeta.order
        )
    }
}
