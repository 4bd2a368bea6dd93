/*
 * Reuses the wallet row data; this init runs after the parent's, so it replaces layoutId with the
 * total layout.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import com.belmenix.app.R
import com.belmenix.app.entities.domain.Wallet

class WalletTotalItemViewModel(wallet: Wallet) : WalletItemViewModel(wallet) {

    init {
        layoutId = R.layout.item_wallet_total
    }
}
