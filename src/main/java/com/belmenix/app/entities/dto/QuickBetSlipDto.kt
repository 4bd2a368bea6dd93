/*
 * Serializable quick bet slip holder whose tax, submit, error and bets parts may each be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class QuickBetSlipDto(
    val taxInfo: TaxInfoDto?,
    val submitInfo: SubmitInfoDto?,
    val error: QuickBetErrorDto?,
    val bets: List<SingleBetDto>?
)
