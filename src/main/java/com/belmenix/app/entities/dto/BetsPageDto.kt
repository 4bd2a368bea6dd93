/*
 * One page of bets and whether more pages follow; both may be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class BetsPageDto(
    val bets: List<BetDto>?,
    val hasMorePages: Boolean?,
)
