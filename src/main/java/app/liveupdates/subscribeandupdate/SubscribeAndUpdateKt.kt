package app.liveupdates.subscribeandupdate

import app.live.applyUpdate
import app.liveupdates.LiveEventChange.LiveEventUpdate
import app.liveupdates.LiveUpdatesProvider
import app.liveupdates.UpdateReceiver
import app.liveupdates.toLoggingReceiver
import app.liveupdates3.LiveCategoryKeyHistory
import com.belmenix.app.entities.domain.livecategories.LiveCategories

/**
 * Receives each change to apply to the live categories a list holds.
 */
fun interface LiveCategoriesUpdater {
    fun update(change: (LiveCategories) -> LiveCategories)
}

/**
 * Follows the start page calendar: every category update the hub pushes is applied through updater.
 */
fun LiveUpdatesProvider.subscribeToHomeTabCategoriesAndUpdate(
    categoryHistory: LiveCategoryKeyHistory,
    startWithFullEventList: Boolean,
    updater: LiveCategoriesUpdater,
): LiveUpdatesProvider.Subscription = subscribeLatest(
    categoryHistory,
    startWithFullEventList,
    UpdateReceiver<LiveEventUpdate.CategoryUpdate> { update -> updater.update { it.applyUpdate(update) } }.toLoggingReceiver(),
)

/**
 * Follows the live tab's calendar: every live update the hub pushes is applied through updater.
 */
fun LiveUpdatesProvider.subscribeToLiveTabCategoriesAndUpdate(
    categoryHistory: LiveCategoryKeyHistory,
    startWithFullEventList: Boolean,
    updater: LiveCategoriesUpdater,
): LiveUpdatesProvider.Subscription = subscribe(
    categoryHistory,
    startWithFullEventList,
    UpdateReceiver<LiveEventUpdate.LiveUpdate> { update -> updater.update { it.applyUpdate(update) } }.toLoggingReceiver(),
)
