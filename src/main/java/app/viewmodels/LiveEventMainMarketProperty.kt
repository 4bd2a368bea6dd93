package app.viewmodels

import com.belmenix.app.entities.domain.event.live.LiveEvent

/**
 * A property reference lets callers read mainMarket from any LiveEvent.
 */
object LiveEventMainMarketProperty {
    /**
     * Reference to the main market property of a live event.
     */
    val MAIN_MARKET_PROPERTY = LiveEvent::mainMarket
}
