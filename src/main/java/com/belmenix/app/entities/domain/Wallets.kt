/*
 * Groups an immutable list of wallets with a total balance and the label shown for it.
 */
package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList

data class Wallets(
    val wallets: ImmutableList<Wallet>,
    val totalBalanceLabel: WalletsTotalBalanceLabel,
    val totalBalance: Double,
)
