/*
 * Pairs a market id with its OutcomeDto list; unknown JSON fields are ignored.
 */
package com.belmenix.app.entities.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MarketDto(
    val id: Int,
    val outcomes: List<OutcomeDto>
)
