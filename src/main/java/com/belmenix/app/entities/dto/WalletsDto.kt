/*
 * Carries a serializable wallet list with an optional total balance and its display label.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class WalletsDto(
    val wallets: List<WalletDto>?,
    val totalBalanceLabel: String?,
    val totalBalance: Double?
)
