/*
 * Item model for one payment method: it exposes the method name and, for the image, the method key
 * lowercased in the default locale and paired with the current language code or "en". A given
 * click callback becomes the base listener.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import androidx.lifecycle.MutableLiveData
import com.belmenix.app.R
import com.belmenix.app.entities.domain.PaymentMethod
import com.belmenix.app.models.interfaces.ConfigModel
import java.util.Locale

class PaymentItemViewModel(
        private val configModel: ConfigModel,
        private val payinMethod: PaymentMethod,
        onClickListener: (() -> Unit)? = null
): ItemViewModel() {
    val title = MutableLiveData(payinMethod.name)
    val image_data = MutableLiveData(Pair(payinMethod.key?.lowercase(Locale.getDefault()), configModel.currentLanguage?.code?.toString() ?: "en"))

    init {
        if (onClickListener != null) {
            this.onClickListener = onClickListener
        }
        layoutId = R.layout.item_payment
    }
}
