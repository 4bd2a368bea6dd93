package app.liveupdates2

import at.AppLogger
import com.belmenix.app.entities.dto.live.LiveEventDto
import kotlin.jvm.functions.Function2

/**
 * Only logs the promoted event; nothing is mapped or dispatched.
 */
internal class PromoteEventHandler : Function2<Int, LiveEventDto, Unit> {

    override fun invoke(eventIdAsInt: Int, liveEventDto: LiveEventDto) {
        AppLogger.tree.tag("SignalR/Method/In").d("%s(%s, %s)", "promoteEvent", eventIdAsInt, liveEventDto)
    }
}
