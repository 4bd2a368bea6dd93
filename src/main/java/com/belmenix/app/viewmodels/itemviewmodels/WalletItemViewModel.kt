/*
 * Exposes a wallet's name and currency-formatted amount as read-only LiveData for a row using
 * item_wallet; the class is open so subclasses can swap the layout.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Wallet
import com.belmenix.app.utils.Utils

open class WalletItemViewModel(wallet: Wallet) : ItemViewModel() {

    val label: LiveData<String> = MutableLiveData<String>(wallet.name)

    val amount: LiveData<String> =
        MutableLiveData<String>(Utils.formatDoubleToCurrencyString(wallet.amount))

    init {
        layoutId = R.layout.item_wallet
    }
}
