package app.liveupdates2

import at.AppLogger
import com.belmenix.app.entities.dto.live.signalrR.update.MarketCountChangedDto
import kotlin.jvm.functions.Function2

/**
 * Only logs the market count message; no update reaches any listener.
 */
internal class UpdateMarketCountHandler : Function2<Int, MarketCountChangedDto, Unit> {

    override fun invoke(eventIdAsInt: Int, marketChange: MarketCountChangedDto) {
        AppLogger.tree.tag("SignalR/Method/In").d("%s(%s, %s)", "updateMarketCount", eventIdAsInt, marketChange)
    }
}
