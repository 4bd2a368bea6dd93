/*
 * Serializable calculation info holding nullable minimum and maximum win amounts and a factor.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class CalcInfoDto(
    val minWinAmount: Double?,
    val maxWinAmount: Double?,
    val factor: Double?,
)
