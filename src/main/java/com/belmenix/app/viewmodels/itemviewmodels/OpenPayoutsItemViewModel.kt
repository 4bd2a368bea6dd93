/*
 * Item model for one pending payout: it formats the amount in the payout's currency and exposes,
 * for the image, the payment method key paired with the current language code or "en". A cancel
 * click reports the payout id through onCancel.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import androidx.lifecycle.MutableLiveData
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Payout
import com.belmenix.app.models.interfaces.ConfigModel
import java.text.NumberFormat
import java.util.Currency

class OpenPayoutsItemViewModel(
        private val configModel: ConfigModel,
        private val openPayout: Payout,
        private val onCancel: (Int) -> Unit): ItemViewModel() {
    val amount = MutableLiveData(formatAmount(openPayout.amount, openPayout.currency))
    val image = MutableLiveData(Pair(openPayout.paymentMethodKey?.lowercase(), configModel.currentLanguage?.code?.toString() ?: "en"))

    init {
        layoutId = R.layout.item_open_payout
    }

    /**
     * The currency format of the default locale is used with the payout's currency, at most two
     * decimals; an unknown currency code makes Currency.getInstance throw during construction.
     */
    private fun formatAmount(amount: Double, currencyCode: String): String {
        val nf = NumberFormat.getCurrencyInstance()
        nf.maximumFractionDigits = 2
        nf.currency = Currency.getInstance(currencyCode)
        return nf.format(amount)
    }

    fun onClickCancelButton() {
        onCancel(openPayout.id)
    }
}
