/*
 * Carries new events and order for one live category, with one variant per category kind. All
 * needs no key, Country and Sport2 carry their key, and only Sport2 carries a new name.
 */
package app.change

import com.belmenix.app.entities.domain.livecategories.LiveCategoryEvents
import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey

sealed class LiveCategoryChange {

  data class All(
    val newEvents: LiveCategoryEvents,
    val newOrder: Int
  ) : LiveCategoryChange()

  data class Country(
    val key: LiveCategoryKey.Country,
    val newEvents: LiveCategoryEvents,
    val newOrder: Int
  ) : LiveCategoryChange()

  /**
   * SportDetailsCopier applies newName, newEvents and newOrder from this change onto existing
   * Sport details.
   */
  data class Sport2(
    val key: LiveCategoryKey.Sport,
    val newName: String,
    val newEvents: LiveCategoryEvents,
    val newOrder: Int
  ) : LiveCategoryChange()
}
