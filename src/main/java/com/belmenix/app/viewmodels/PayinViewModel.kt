/*
 * Loads pay-in methods once on construction and publishes them as list item view models. Loading
 * and session refresh each set the shared loading flag before launching a coroutine and clear it
 * when the call returns. Errors go to the standard handler with a retry that reruns the load.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmenix.app.entities.domain.PayinMethods
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.PaymentModel
import com.belmenix.app.models.interfaces.ResourceModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.PaymentItemViewModel
import java.util.ArrayList
import kotlinx.coroutines.launch

class PayinViewModel(private val resourceModel: ResourceModel,
                     private val paymentModel: PaymentModel,
                     private val sessionModel: SessionModel,
                     private val configModel: ConfigModel) : BaseViewModel() {

    val payinItems by lazy { MutableLiveData<List<ItemViewModel>>() }
    init { loadData() }

    fun loadData() {
        _loading.value = true
        viewModelScope.launch {
            val result = paymentModel.getPayinMethods()
            if (result is Resource.Success) {
                payinItems.value = generateItemViewModels(result.data)
            } else if (result is Resource.Error) {
                // The retry reruns loadData, which raises the loading flag again before
                // refetching.
                standardErrorHandler(result) { loadData() }
            }
            // Cleared on every outcome; a result that is neither success nor error leaves the list
            // unchanged.
            _loading.value = false
        }
    }

    fun updateSession() {
        _loading.value = true
        viewModelScope.launch {
            sessionModel.updateSession()
            _loading.value = false
        }
    }

    private fun generateItemViewModels(payingMethods: PayinMethods) = ArrayList<ItemViewModel>().apply {
        // Items keep the order of payments; no payments gives an empty list, not no update.
        payingMethods.payments.forEach {
            add(PaymentItemViewModel(configModel, it) { openWebViewActivity(it.paymentUrl) })
        }
    }
}
