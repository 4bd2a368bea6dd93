package com.belmenix.app.entities.domain

import com.belmenix.app.ui.widgets.BelmenixToolbar
import java.text.NumberFormat
import java.util.Currency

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
