/*
 * Label for the wallets' total balance: the fixed TotalBalance case or a custom text.
 */
package com.belmenix.app.entities.domain

sealed class WalletsTotalBalanceLabel {
    data object TotalBalance : WalletsTotalBalanceLabel()
    /**
     * kotlin.String is qualified because this nested class's own name shadows String inside the
     * sealed class.
     */
    data class String(val value: kotlin.String) : WalletsTotalBalanceLabel()
}
