/*
 * Holds the display and selection data for one bet entry, usable as an EventBetSectionItem inside
 * a bet section's nested item lists.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.entities.domain.event.live.UpOrDown

data class EventBetInfoData(
    val tipText: String,
    val odds: String,
    val oddsRenderType: OddsBoxRenderType,
    val isLocked: Boolean,
    val isFreeBet: Boolean,
    val isInBetSlip: Boolean,
    val betSelectData: BetSelectData,
    val upOrDown: UpOrDown? = null
) : EventBetSectionItem
