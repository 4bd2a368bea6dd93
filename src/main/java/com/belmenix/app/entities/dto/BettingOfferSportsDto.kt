/*
 * Wraps the sports list in one serializable object; the list may be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class BettingOfferSportsDto(
    val sports: List<SportDto>?,
)
