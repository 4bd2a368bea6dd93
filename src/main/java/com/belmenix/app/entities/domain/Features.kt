/*
 * Holds feature switches and limits, plus an optional special event, as one immutable value with
 * data-class equality.
 */
package com.belmenix.app.entities.domain

data class Features(
    val chipsWallet: Boolean,
    val showVerificationLink: Boolean,
    val maxBetCount: Int,
    val currentSpecialEvent: SpecialEvent?,
    val showHeaderPlayerProtection: Boolean,
    val isAutoPayoutEnabled: Boolean,
    val isRealityCheckEnabled: Boolean,
    val isAddressSearchingEnabled: Boolean,
)
