/*
 * Receives the promoteEvent hub call and only logs its arguments; nothing is dispatched.
 */
package app.liveupdates2

import app.webcookie.AppLogger
import com.belmenix.app.entities.dto.live.LiveEventDto

internal class PromoteEventHandler : Function2<Int, LiveEventDto, Unit> {

    override fun invoke(eventIdAsInt: Int, liveEventDto: LiveEventDto) {
        AppLogger.tree.tag("SignalR/Method/In").d("%s(%s, %s)", "promoteEvent", eventIdAsInt, liveEventDto)
    }
}
