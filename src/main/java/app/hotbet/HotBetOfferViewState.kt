package app.hotbet

import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.sport.SportId

/**
 * @property number 1-based position of the offer.
 */
data class HotBetOfferViewState(
    val number: Int,
    val sportId: SportId,
    val name: String,
    val eventName: String,
    val odds: String,
    val isInBetSlip: Boolean,
    val betSelectData: BetSelectData,
    val eventInfos: HotBetOfferEventInfo,
)
