/*
 * Holds session state as a kotlinx.serialization data class: authentication flags, counters,
 * balances and account details, with nested DTOs for balances, wallets, club and verification.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.instant.Iso8601InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has no default, so each accepts a JSON null; the three Instant
 * fields are converted through Iso8601InstantSerializer rather than a built-in serializer.
 */
@Serializable
data class SessionDto(
    val isAuthenticated: Boolean?,
    val userName: String?,
    val jalveDorBetCount: Int?,
    val unreadMessageCount: Int?,
    val openBets: Int?,
    val balance: Double?,
    val balances: BalancesDto?,
    val accountCurrency: String?,
    val country: String?,
    val hasPopoverMessages: Boolean?,
    @Serializable(with = Iso8601InstantSerializer::class) val lastLogin: Instant?,
    @Serializable(with = Iso8601InstantSerializer::class) val loginTime: Instant?,
    val hasCasinoExclusion: Boolean?,
    val userDidLogout: Boolean?,
    val logoutMessage: String?,
    val accountLockAvailable: Boolean?,
    val oddFormat: Int?,
    val showBonusMenuItem: Boolean?,
    val wallets: WalletsDto?,
    val club: ClubDto?,
    val customerId: Int?,
    val accountID: String?,
    val isExcluded: Boolean?,
    val verification: VerificationDto?,
    @Serializable(with = Iso8601InstantSerializer::class) val registeredSince: Instant?,
    val isInternalUser: Boolean?,
)
