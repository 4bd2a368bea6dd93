/*
 * Wraps one live update as a function over LiveCategories so it can be handed to a
 * LiveCategoriesTransformer, and invoke delegates to LiveCategoriesUpdater.applyUpdate.
 */
package app.update.handlers

import app.liveupdates.LiveEventChange
import app.live.LiveCategoriesUpdater
import com.belmenix.app.entities.domain.livecategories.LiveCategories

class CategoriesMapper(
    private val update: LiveEventChange.LiveEventUpdate.LiveUpdate,
) : (LiveCategories) -> LiveCategories {
    override fun invoke(categories: LiveCategories): LiveCategories =
        LiveCategoriesUpdater.applyUpdate(categories, update)
}
