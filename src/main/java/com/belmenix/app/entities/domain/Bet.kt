/*
 * Holds one bet's list-level data: its first part's sport, event and match day, a count of further
 * parts, and its odds, stake and profit.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.entities.domain.sport.SportId
import java.time.Instant

data class Bet(
    val id: BetId,
    val pointInTime: Instant,
    val iconState: BetState?,
    val text: String,
    val firstPartSportId: SportId,
    val firstPartEventName: String,
    val isFirstPartBetBuilder: Boolean,
    val isFirstPartBank: Boolean,
    val firstPartMatchDay: Instant,
    val additionalPartsCount: Int,
    val odds: Odds,
    val stakeAmount: Double,
    val isProfitOpen: Boolean,
    val profit: Double,
) {
    init {
        // A negative count throws IllegalArgumentException when the bet is built; zero is allowed.
        require(additionalPartsCount >= 0)
    }
}
