package com.belmenix.app.entities.dto

/**
 * sessionStart stays an unparsed String, unlike the DateTime in PayoutDto.
 */
data class SessionStatisticsNetherlandsDto(
    val accountCurrency: String,
    val logOnSessionBalance: Double,
    val sessionStart: String,
    val lost: Double,
    val won: Double,
    val stake: Double,
)
