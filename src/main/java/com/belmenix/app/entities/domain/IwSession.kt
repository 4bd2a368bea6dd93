package com.belmenix.app.entities.domain

import com.belmenix.app.ui.widgets.BelmenixToolbar
import com.belmenix.app.utils.Utils
import java.text.NumberFormat
import java.util.Currency

/**
 * The legacy layer's session, in the shape its callers read (the program's own session is
 * [Session]).
 */
data class IwSession(
    val isAuthenticated: Boolean,
    val userName: String?,
    val betSlipBetCount: Int,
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
) {
    /**
     * The balance of [currencyType] (total, casino or sports wallet) in the account's currency, as the toolbar
     * shows it; the account balance text when the session has no balances.
     */
    fun formattedBalance(currencyType: BelmenixToolbar.CurrencyType?): String? {
        val balances = balances ?: return accountBalance
        val amount = when (currencyType) {
            BelmenixToolbar.CurrencyType.CASINO -> balances.casino
            BelmenixToolbar.CurrencyType.SPORT -> balances.sports
            else -> balances.total
        }
        val format = NumberFormat.getCurrencyInstance()
        accountCurrency?.let { format.currency = Currency.getInstance(it) }
        return format.format(amount)
    }
}

/**
 * The program's session as the legacy layer reads it: the legacy session model hands its state on
 * to the program's one (one session, two shapes). The odds format is the backend's code (0 decimal,
 * 1 moneyline, 2 fractional); the balance text is the total balance as money. The login time,
 * free bets and account id are not part of the program's session.
 */
fun Session.toIwSession() = IwSession(
    isAuthenticated = this is Session.Authenticated,
    userName = userName,
    betSlipBetCount = betSlipBetCount,
    unreadMessageCount = unreadMessageCount,
    openBets = openBets,
    balances = balances,
    accountBalance = balances?.let { Utils.formatDoubleToCurrencyString(it.total) },
    accountCurrency = accountCurrency?.code,
    loginTime = null,
    hasCasinoExclusion = this is Session.Authenticated && !exclusionBannerVisible,
    freebets = null,
    userDidLogout = userDidLogout,
    logoutMessage = logoutMessage,
    accountLockAvailable = accountLockAvailable,
    oddFormat = when (oddsFormat) {
        OddsFormat.Decimal -> 0
        OddsFormat.Moneyline -> 1
        OddsFormat.Fractional -> 2
    },
    showBonusMenuItem = showBonusMenuItem,
    isVerified = verification.isVerified,
    wallets = wallets,
    club = club,
    accountID = null,
    showLastTransactions = false
)
