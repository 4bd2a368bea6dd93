/*
 * Pairs optional balances with an optional wallet type; either may be null.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.entities.dto.BalancesDto

internal data class BalanceChangedData(
    val balances: BalancesDto?,
    val walletType: String?
)
