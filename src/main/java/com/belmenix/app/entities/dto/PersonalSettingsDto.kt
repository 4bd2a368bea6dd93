/*
 * Groups settings values into a kotlinx-serializable data class whose properties are all nullable.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default, so by default decoding rejects a missing key even though null is
 * accepted; QuoteFormatDto and RealityCheckIntervalDto need serializers too.
 */
@Serializable
data class PersonalSettingsDto(
    val oddFormat: Int?,
    val timeZone: Int?,
    val alraDor: Int?,
    val newsletterEnabled: Boolean?,
    val bonusMailEnabled: Boolean?,
    val bonusSmsEnabled: Boolean?,
    val postageEnabled: Boolean?,
    val mailBoxMailEnabled: Boolean?,
    val payoutSmsEnabled: Boolean?,
    val bettingSlipAfterSubmit: String?,
    val clubUnregister: Boolean?,
    val showClubUnregister: Boolean?,
    val showStoredCreditcardEnabled: Boolean?,
    val defaultStake: Double?,
    val quoteFormats: List<QuoteFormatDto>?,
    val alraDorIntervals: List<RealityCheckIntervalDto>?
)
