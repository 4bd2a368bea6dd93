/*
 * Dispatches one-argument calls by an integer kind: kind 0 looks up an event by id in the current
 * live categories, and kind 1 assigns the argument to a property of the target.
 */
package app.viewmodels

import app.live.LiveCategoriesUpdater
import app.liveupdates.LiveEventChange
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.livecategories.LiveCategories

class MultiCaseFunction(private val kind: Int, private val target: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (target as LiveBetViewModel).liveEventsListManager.liveCategories.value.findEventById(p1 as EventId)
            1 -> {
                (target as m0.c2_2).d()?.c = p1 as r2.z_2?
                Unit
            }
            else -> LiveCategoriesUpdater.applyUpdate(p1 as LiveCategories, target as LiveEventChange.LiveEventUpdate.CategoryUpdate)
        }
    }
}
