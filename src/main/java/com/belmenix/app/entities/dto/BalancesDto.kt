/*
 * Holds total, casino and sports balances as nullable Doubles decoded from matching JSON keys.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalancesDto(
    @SerialName("total") val total: Double?,
    @SerialName("casino") val casino: Double?,
    @SerialName("sports") val sports: Double?,
)
