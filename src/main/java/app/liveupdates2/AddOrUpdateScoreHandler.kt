/*
 * Handles the addOrUpdateScore hub call by mapping the raw event id, then reporting either a
 * removed score or a mapped added-or-changed score. Each outcome goes to the UpdatesListener as
 * one onUpdate call that carries both a market-level change and an event-level update for the same
 * event.
 */
package app.liveupdates2

import app.webcookie.AppLogger
import com.belmenix.app.entities.dto.live.ScoreDto
import app.mapping.eventIds
import app.mapping.ScoreMappers
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import app.liveupdates.LiveEventChange.LiveEventUpdate
import app.liveupdates.LiveEventChange.MarketChange
import app.liveupdates3.SubscriptionBehavior.UpdatesListener

internal class AddOrUpdateScoreHandler(
    private val eventIdMapper: FailureReporter,
    private val liveUpdateDispatcher: UpdatesListener,
) : Function2<Int, ScoreDto, Unit> {

    override fun invoke(eventIdAsInt: Int, scoreDto: ScoreDto) {
        AppLogger.tree.tag("SignalR/Method/In").d("%s(%s, %s)", "addOrUpdateScore", eventIdAsInt, scoreDto)
        val eventId = mapEntity(eventIdAsInt, eventIds
, eventIdMapper) ?: return
        // A missing key ends the call on both paths, even though only the removal path uses the
        // key.
        val scoreKey = scoreDto.key ?: return
        // Only an explicit true counts as deleted; null falls through to the add-or-change path.
        if (scoreDto.isDeleted == true) {
            liveUpdateDispatcher.onUpdate(
                eventId = eventId,
                marketChange = MarketChange.ScoreRemoved(scoreKey),
                eventUpdate = LiveEventUpdate.EventScoreRemoved(eventId, scoreKey),
            )
        } else {
            val score = mapEntity(scoreDto, mapper = ScoreMappers.scoreMapper, eventIdMapper) ?: return
            liveUpdateDispatcher.onUpdate(
                eventId = eventId,
                marketChange = MarketChange.ScoreAddedOrChanged(score),
                eventUpdate = LiveEventUpdate.EventScoreAddedOrChanged(eventId, score),
            )
        }
    }
}
