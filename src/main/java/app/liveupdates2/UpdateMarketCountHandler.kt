/*
 * Receives the updateMarketCount hub call and only logs the event id and the count change; nothing
 * is dispatched.
 */
package app.liveupdates2

import app.webcookie.AppLogger
import com.belmenix.app.entities.dto.live.signalrR.update.MarketCountChangedDto

internal class UpdateMarketCountHandler : Function2<Int, MarketCountChangedDto, Unit> {

    override fun invoke(eventIdAsInt: Int, marketChange: MarketCountChangedDto) {
        AppLogger.tree.tag("SignalR/Method/In").d("%s(%s, %s)", "updateMarketCount", eventIdAsInt, marketChange)
    }
}
