/*
 * Pairs a live category key with that category's head details, with one variant per kind.
 */
package app.change

import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey

sealed class LiveCategoryUpdate {

  data class All(
    val details: LiveCategoryHead.AllHead
  ) : LiveCategoryUpdate() {
    /**
     * All has one fixed key, so it lives in the class body and is excluded from equals and
     * hashCode.
     */
    val key = LiveCategoryKey.All
  }

  data class Country(
    val key: LiveCategoryKey.Country,
    val details: LiveCategoryHead.CountryHead
  ) : LiveCategoryUpdate()

  data class Sport2(
    val key: LiveCategoryKey.Sport,
    val details: LiveCategoryHead.SportHead
  ) : LiveCategoryUpdate()
}
