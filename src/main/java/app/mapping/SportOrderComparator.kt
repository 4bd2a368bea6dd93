/*
 * Sorts entries that map a sport id to a live category sport by the order of each entry's value,
 * in ascending order, using compareValues and ignoring the keys.
 */
package app.mapping

import com.belmenix.app.entities.domain.livecategories.LiveCategoryDetails
import com.belmenix.app.entities.domain.sport.SportId
import java.util.Comparator

internal class SportOrderComparator<T> : Comparator<Map.Entry<SportId, LiveCategoryDetails.Sport>> {
  override fun compare(
    a: Map.Entry<SportId, LiveCategoryDetails.Sport>,
    b: Map.Entry<SportId, LiveCategoryDetails.Sport>,
  ): Int = compareValues(a.value.order, b.value.order)
}
