/*
 * Orders map entries by the order field of their sport values.
 */
package app.mapping

import comparison.compareNullable
import com.belmenix.app.entities.domain.livecategories.LiveCategoryDetails

class SportOrderComparator2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Precondition: both arguments must be map entries whose values are
        // LiveCategoryDetails.Sport, because T itself is not constrained.
        val sportA = (a as Map.Entry<*, LiveCategoryDetails.Sport>).value
        val sportB = (b as Map.Entry<*, LiveCategoryDetails.Sport>).value
        return compareNullable(sportA.order, sportB.order)
    }
}
