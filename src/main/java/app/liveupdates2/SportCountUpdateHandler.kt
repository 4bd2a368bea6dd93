/*
 * Handles the hub's updateHeaderSportCount call. It logs the three raw ints, maps the sport id,
 * and sends one event-list update carrying that sport's count and the all-sports count. Neither
 * count is checked.
 */
package app.liveupdates2

import app.liveupdates.LiveEventChange.LiveEventUpdate
import app.liveupdates3.SubscriptionBehavior.UpdatesListener
import app.mapping.SportIdMapper
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import timber.log.Timber

/**
 * The new event counts of one sport's tab and of the "all" tab.
 */
internal class SportCountUpdateHandler(
    private val failureReporter: FailureReporter,
    private val liveUpdatesSender: UpdatesListener,
) : Function3<Int, Int, Int, Unit> {

    override fun invoke(sportIdAsInt: Int, sportEventsCount: Int, allEventsCount: Int) {
        Timber.tag("SignalR/Method/In")
            .d("%s(%s, %s, %s)", "updateHeaderSportCount", sportIdAsInt, sportEventsCount, allEventsCount)
        // If the sport id cannot be mapped, nothing is sent, and the all-events count that arrived
        // with it is dropped too.
        val sportId = mapEntity(sportIdAsInt, SportIdMapper.mapper, failureReporter) ?: return
        liveUpdatesSender.onEventListUpdate(
            LiveEventUpdate.SportCategoryTotalEventsCountsChanged(sportId, sportEventsCount, allEventsCount),
        )
    }
}
