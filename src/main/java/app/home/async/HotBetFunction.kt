/*
 * Turns the home screen's hot bet, with the session and event market filters, into the section's
 * data.
 */
package app.home.async

import app.hotbet.HotBetData
import app.hotbet.toHotBetData
import com.belmenix.app.entities.domain.HotBet
import com.belmenix.app.entities.domain.Session

class HotBetFunction(private val receiver: HomeStateManager) {
  suspend operator fun invoke(p0: HotBet?, p1: Session?, p2: Set<EventWithMarketFilter>?): HotBetData? {
    val container: HotBet? = p0
    return if (container != null) {
        toHotBetData(hotBet = container, session = p1, eventMarketFilters = p2, resourceModel = receiver.resourceModel)
    } else {
        // No hot bet, so there is no section data.
        null
    }
  }
}
