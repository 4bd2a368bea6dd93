/*
 * Maps one start-page tab update from SignalR into a LiveCategoryChange and sends it as a
 * CategoryChanged list update. Together, sportId and countryId decide which category the tab
 * belongs to.
 */
package app.liveupdates2

import app.change.LiveCategoryChange
import app.liveupdates.LiveEventChange
import app.liveupdates3.SubscriptionBehavior.UpdatesListener
import app.mapping.SportIdMapper
import app.mapping.StartPageEventGroupMapping
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.livecategories.LiveCategoryEvents
import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey
import com.belmenix.app.entities.dto.live.signalrR.StartPageEventGroupDto

internal class StartPageTabUpdateHandler(
    private val failureReporter: FailureReporter,
    private val liveUpdatesSender: UpdatesListener,
) : Function3<Int, String, StartPageEventGroupDto, Unit> {

    override fun invoke(sportId: Int, countryId: String, model: StartPageEventGroupDto) {
        SignalRMethodCallLogger.updateStartPageTabCalled(sportId, countryId, model)

        // The group is mapped before the parameters are checked, so a failed group mapping drops
        // the message even when the parameters would later throw.
        val group = mapEntity(model, StartPageEventGroupMapping.mapping, failureReporter) ?: return

        val countryCode = CountryCode.ofString(countryId)

        val categoryEvents = LiveCategoryEvents(group.count, group.sortedEvents)

        // A sport id of 0 means no sport: with no country code this is the All tab, and with one
        // it is a country tab. A nonzero sport id with a country code throws
        // IllegalStateException. For example, sportId=5 with no country code yields a sport tab
        // keyed by the mapped id.
        val tabUpdate = if (sportId == 0) {
            if (countryCode == null) {
                LiveCategoryChange.All(categoryEvents, group.order)
            } else {
                val key = LiveCategoryKey.Country(countryCode)
                LiveCategoryChange.Country(key, categoryEvents, group.order)
            }
        } else {
            if (countryCode != null) {
                error("Confusing parameters. We don't know how to handle this: sportId=$sportId, countryId=$countryId, model=$model")
            }

            val sportId = mapEntity(sportId, SportIdMapper.mapper, failureReporter) ?: return
            val key = LiveCategoryKey.Sport(sportId)
            LiveCategoryChange.Sport2(key, group.name, categoryEvents, group.order)
        }

        liveUpdatesSender.onEventListUpdate(LiveEventChange.LiveEventUpdate.CategoryChanged(tabUpdate))
    }
}
