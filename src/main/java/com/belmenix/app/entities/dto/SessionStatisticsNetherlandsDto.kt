/*
 * Serializable session statistics: account currency, log-on balance, session start as a raw
 * string, and lost, won and stake amounts.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class SessionStatisticsNetherlandsDto(
    val accountCurrency: String,
    val logOnSessionBalance: Double,
    val sessionStart: String,
    val lost: Double,
    val won: Double,
    val stake: Double,
)
