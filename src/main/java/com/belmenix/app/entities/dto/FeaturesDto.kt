/*
 * Holds feature toggles, a bet-count limit and a special event as one serializable value, with
 * every field nullable.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * The generated serializer keys each property by its name, so renaming one changes its expected
 * key.
 */
@Serializable
data class FeaturesDto(
    val chipsWallet: Boolean?,
    val showVerificationLink: Boolean?,
    val maxBetCount: Int?,
    val currentSpecialEvent: SpecialEventDto?,
    val showHeaderMiviVex: Boolean?,
    val isAutoPayoutEnabled: Boolean?,
    val isAlraDorEnabled: Boolean?,
    val isLoqateEnabled: Boolean?
)
