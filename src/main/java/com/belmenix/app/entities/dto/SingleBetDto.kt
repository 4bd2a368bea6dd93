/*
 * Serializable value for one bet: name, market name, amount and odd, each nullable.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class SingleBetDto(
    val name: String?,
    val marketName: String?,
    val amount: Double?,
    val odd:Double?
)
