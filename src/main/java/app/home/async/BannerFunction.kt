/*
 * Builds hero banner data from a banner, live categories and an event filter set by delegating to
 * HeroBannerMapper.
 */
package app.home.async

import app.deferred.ArgSelectCall
import app.herobanner.HeroBannerData
import app.herobanner.HeroBannerMapper
import com.belmenix.app.entities.domain.Banner
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.livecategories.LiveCategories

class BannerFunction(private val receiver: HomeStateManager) {
  suspend operator fun invoke(p0: Banner?, p1: LiveCategories?, p2: Set<EventWithMarketFilter>?): HeroBannerData? {
    // Event lookup tries the live categories first and falls back to the manager's current
    // bestsellers map when the categories are null or lack the id; the slide click handler is
    // ArgSelectCall(2) bound to the manager.
    return HeroBannerMapper.toHeroBannerData(banner = p0, eventFilter = p2, eventLookup = { eventId: EventId -> p1?.findEventById(eventId) ?: receiver.bestsellers.value[eventId] }, slideClickHandler = ArgSelectCall(2, receiver))
  }
}
