/*
 * Acts as a two-argument merge that ignores its second argument. It returns a copy of the first
 * with the change's newName, newEvents and newOrder as its first three properties.
 */
package app.change

import com.belmenix.app.entities.domain.livecategories.LiveCategoryDetails

class SportDetailsCopier(val change: LiveCategoryChange.Sport2)
 : Function2<LiveCategoryDetails.Sport, LiveCategoryDetails.Sport, LiveCategoryDetails.Sport> {
  override fun invoke(details: LiveCategoryDetails.Sport, ignored: LiveCategoryDetails.Sport) = details.copy(change.newName, change.newEvents, change.newOrder)
}
