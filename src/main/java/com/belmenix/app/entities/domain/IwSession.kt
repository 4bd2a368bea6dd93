package com.belmenix.app.entities.domain

/**
 * The legacy layer's session, in the shape its callers read (the program's own session is
 * [Session]).
 */
data class IwSession(
    val isAuthenticated: Boolean,
    val userName: String?,
    val jalveDorBetCount: Int,
    val unreadMessageCount: Int,
    val openBets: Int,
    val balances: Balances?,
    val accountBalance: String?,
    val accountCurrency: String?,
    val loginTime: String?,
    val hasCasinoExclusion: Boolean,
    val freebets: Sportsbook?,
    val userDidLogout: Boolean,
    val logoutMessage: String?,
    val accountLockAvailable: Boolean,
    val oddFormat: Int?,
    val showBonusMenuItem: Boolean,
    val isVerified: Boolean,
    val wallets: Wallets?,
    val club: Club,
    val accountID: String?,
    val showLastTransactions: Boolean
)
