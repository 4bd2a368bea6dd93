package com.belmenix.app.entities.domain

import collections.ImmutableList

/**
 * totalBalance is kept as given and is never summed from wallets here.
 */
data class Wallets(
    val wallets: ImmutableList<Wallet>,
    val totalBalanceLabel: WalletsTotalBalanceLabel,
    val totalBalance: Double,
)
