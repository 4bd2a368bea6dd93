/*
 * Identifies one page of bets by its filter type and page index.
 */
package app.sources

import com.belmenix.app.entities.domain.BetsFilterType

data class BetsPageQuery(
  val filterType: BetsFilterType,
  val pageIndex: Int,
)
