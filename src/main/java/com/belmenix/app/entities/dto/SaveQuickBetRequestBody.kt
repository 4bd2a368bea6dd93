/*
 * Serializable request body with a non-null amount and a nullable freebet id.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class SaveQuickBetRequestBody(
    val amount: Double,
    val freebetId: Int?
)
