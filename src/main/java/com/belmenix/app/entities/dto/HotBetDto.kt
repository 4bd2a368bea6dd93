/*
 * Bet payload for kotlinx serialization: offers, amount, combined quote and possible win, with
 * every field nullable.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class HotBetDto(
    val offers: List<com.belmenix.app.entities.dto.HotBetOfferDto>?,
    val amount: Double?,
    val combiQuote: Double?,
    val possibleWin: Double?
)
