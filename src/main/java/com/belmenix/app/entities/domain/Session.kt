/*
 * Models a user session as either a signed-out or a signed-in variant, both carrying the same set
 * of account, betting and display fields. Authenticated narrows customerId to non-null and adds
 * isInternalUser, plus a derived notification count and a locked-wallet check. The base copy lets
 * callers change five fields without knowing which variant they hold, and it always returns the
 * same variant.
 */
package com.belmenix.app.entities.domain

import java.time.Instant

sealed class Session {
    /**
     * Nullable in both variants, so a signed-in session can still have no user name.
     */
    abstract val userName: String?
    abstract val betSlipBetCount: Int
    abstract val unreadMessageCount: Int
    abstract val openBets: Int
    abstract val balances: Balances?
    abstract val accountCurrency: Currency?
    abstract val country: CountryCode?
    abstract val hasPopoverMessages: Boolean
    abstract val lastLogin: Instant?
    abstract val exclusionBannerVisible: Boolean
    abstract val userDidLogout: Boolean
    abstract val logoutMessage: String?
    abstract val accountLockAvailable: Boolean
    abstract val oddsFormat: OddsFormat
    abstract val showBonusMenuItem: Boolean
    abstract val wallets: Wallets?
    abstract val club: Club
    /**
     * Only Authenticated overrides this as non-null, so callers must check the variant before
     * relying on a customer id.
     */
    abstract val customerId: CustomerId?
    abstract val isExcluded: Boolean
    abstract val verification: Verification
    abstract val registrationDate: Instant?

    data class Unauthenticated(
        override val userName: String?,
        override val betSlipBetCount: Int,
        override val unreadMessageCount: Int,
        override val openBets: Int,
        override val balances: Balances?,
        override val accountCurrency: Currency?,
        override val country: CountryCode?,
        override val hasPopoverMessages: Boolean,
        override val lastLogin: Instant?,
        override val exclusionBannerVisible: Boolean,
        override val userDidLogout: Boolean,
        override val logoutMessage: String?,
        override val accountLockAvailable: Boolean,
        override val oddsFormat: OddsFormat,
        override val showBonusMenuItem: Boolean,
        override val wallets: Wallets?,
        override val club: Club,
        override val customerId: CustomerId?,
        override val isExcluded: Boolean,
        override val verification: Verification,
        override val registrationDate: Instant?
    ) : Session() {

        // Builds a blank signed-out session: all counts are zero and optional fields are null.
        // Odds are Decimal, the bonus menu item is shown, and club and verification take their
        // empty values.
        constructor() : this(
            userName = null,
            betSlipBetCount = 0,
            unreadMessageCount = 0,
            openBets = 0,
            balances = null,
            accountCurrency = null,
            country = null,
            hasPopoverMessages = false,
            lastLogin = null,
            exclusionBannerVisible = false,
            userDidLogout = false,
            logoutMessage = null,
            oddsFormat = OddsFormat.Decimal,
            accountLockAvailable = false,
            showBonusMenuItem = true,
            wallets = null,
            club = Club.empty,
            customerId = null,
            isExcluded = false,
            verification = Verification.empty,
            registrationDate = null
        )
    }

    /**
     * notificationsCount below adds one only when verification reports unverified, so 3 unread
     * messages on an unverified account give 4.
     */
    data class Authenticated(
        override val userName: String?,
        override val betSlipBetCount: Int,
        override val unreadMessageCount: Int,
        override val openBets: Int,
        override val balances: Balances?,
        override val accountCurrency: Currency?,
        override val country: CountryCode?,
        override val hasPopoverMessages: Boolean,
        override val lastLogin: Instant?,
        override val exclusionBannerVisible: Boolean,
        override val userDidLogout: Boolean,
        override val logoutMessage: String?,
        override val accountLockAvailable: Boolean,
        override val oddsFormat: OddsFormat,
        override val showBonusMenuItem: Boolean,
        override val wallets: Wallets?,
        override val club: Club,
        override val customerId: CustomerId,
        override val isExcluded: Boolean,
        override val verification: Verification,
        override val registrationDate: Instant?,
        val isInternalUser: Boolean
    ) : Session() {

        // An unverified account counts as one extra notification.
        val notificationsCount: Int
            get() = unreadMessageCount + if (!verification.isVerified) 1 else 0

        /**
         * Returns false when wallets or its inner list is null, or when no wallet is locked; one
         * locked wallet among several is enough for true.
         */
        fun hasLockedWallet(): Boolean = wallets?.wallets?.any { it.isLocked } ?: false
    }

    /**
     * Inside each branch the smart cast resolves copy to the subtype's generated data-class copy,
     * which also accepts userName. The named userName argument rules out this base copy as a
     * match, so the call does not recurse. Fields not passed here keep their current values.
     */
    fun copy(
        betSlipBetCount: Int = this.betSlipBetCount,
        openBets: Int = this.openBets,
        balances: Balances? = this.balances,
        oddsFormat: OddsFormat = this.oddsFormat,
        wallets: Wallets? = this.wallets
    ): Session = when (this) {
        is Authenticated -> copy(
            userName = userName,
            betSlipBetCount = betSlipBetCount,
            openBets = openBets,
            balances = balances,
            oddsFormat = oddsFormat,
            wallets = wallets
        )
        is Unauthenticated -> copy(
            userName = userName,
            betSlipBetCount = betSlipBetCount,
            openBets = openBets,
            balances = balances,
            oddsFormat = oddsFormat,
            wallets = wallets
        )
    }
}
