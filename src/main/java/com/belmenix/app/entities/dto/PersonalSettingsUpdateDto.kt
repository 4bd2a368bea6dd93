package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * DTO for updating user personal settings.
 */
@Serializable
data class PersonalSettingsUpdateDto(
    val timeZone: Int,
    val bettingSlipAfterSubmit: String,
    val oddFormat: Int,
    val alraDor: Int,
    val defaultStake: Double,
    val newsletterEnabled: Boolean,
    val bonusMailEnabled: Boolean,
    val mailBoxMailEnabled: Boolean,
    val bonusSmsEnabled: Boolean,
    val postageEnabled: Boolean,
    val payoutSmsEnabled: Boolean,
    val clubUnregister: Boolean
)
