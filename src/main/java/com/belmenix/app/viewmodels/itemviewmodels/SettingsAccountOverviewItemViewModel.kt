/*
 * Builds the settings account overview row. When wallets are supplied, it switches to the wallet
 * layout and publishes one row per wallet followed by a total row. With null wallets, it keeps the
 * plain settings layout and leaves the entries empty.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Wallet
import com.belmenix.app.entities.domain.Wallets
import com.belmenix.app.entities.domain.WalletsTotalBalanceLabel
import org.koin.java.KoinJavaComponent

class SettingsAccountOverviewItemViewModel(
        wallets: Wallets?,
        onClickListener: (() -> Unit)? = null
) : SettingsItemViewModel(R.string.menu_item_overview_title, onClickListener) {
    private val _walletEntries = MutableLiveData<List<ItemViewModel>>()
    val walletEntries: LiveData<List<ItemViewModel>> = _walletEntries

    init {
        wallets?.let {
            layoutId = R.layout.item_settings_account_overview_wallets
            _walletEntries.value = generateItemViewModels(it)
        }
    }

    private fun generateItemViewModels(wallets: Wallets): List<ItemViewModel> {
        val walletItems = wallets.wallets.map { WalletItemViewModel(it) }
        // A custom label is used as-is, while the TotalBalance case reads the localized string
        // through the Context resolved from Koin.
        val totalLabel = when (val label = wallets.totalBalanceLabel) {
            is WalletsTotalBalanceLabel.String -> label.value
            WalletsTotalBalanceLabel.TotalBalance -> KoinJavaComponent.get<Context>(Context::class.java).getString(R.string.menu_label_total_balance)
        }
        // Fixed 0 and false fill the Wallet fields not shown by the total row.
        val wallettotal = Wallet(totalLabel, 0, wallets.totalBalance, false)
        return walletItems + WalletTotalItemViewModel(wallettotal)
    }
}
