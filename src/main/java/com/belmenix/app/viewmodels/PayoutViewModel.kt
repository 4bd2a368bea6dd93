/*
 * A view model for a payout screen. On creation it loads the user's open payouts and then the
 * available payout methods from PaymentModel, turning each entry into an item view model published
 * through LiveData. Both requests run one after the other inside a single coroutine, with the
 * shared _loading flag set before them and cleared after them. Each open-payout item carries a
 * callback that cancels that payout; after a successful cancel the open list is reloaded before a
 * success snackbar is shown.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmenix.app.R
import com.belmenix.app.entities.domain.OpenPayout
import com.belmenix.app.entities.domain.PayoutCancelInfo
import com.belmenix.app.entities.domain.PayoutMethods
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.entities.domain.base.SnackbarConfiguration
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.PaymentModel
import com.belmenix.app.models.interfaces.ResourceModel
import com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.OpenPayoutsItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.PaymentItemViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class PayoutViewModel(
        private val resourceModel: ResourceModel,
        private val paymentModel: PaymentModel,
        private val configModel: ConfigModel
) : BaseViewModel() {
    /**
     * Holds one PaymentItemViewModel per payout method; it is replaced only after a successful
     * load, so on error it keeps its previous value.
     */
    val payoutItems = MutableLiveData<List<ItemViewModel>>()
    private val _openPayouts = MutableLiveData<List<ItemViewModel>>()
    val openPayouts: LiveData<List<ItemViewModel>> = _openPayouts
    /**
     * Recomputed after every successful open-payout load, for example false when the server
     * returns an empty payouts list; a failed load leaves it unchanged.
     */
    val hasOpenPayouts = MutableLiveData(false)

    init {
        loadData()
    }

    fun loadData() {
        _loading.value = true

        viewModelScope.launch {
            // Payout methods are requested only after this suspend call returns, so if both
            // requests fail, standardErrorHandler runs twice, each time with a retry of the whole
            // load.
            getOpenPayouts()

            val getMethodsResult = paymentModel.getPayoutMethods()

            when (getMethodsResult) {
                is Resource.Success -> {
                    payoutItems.value = generateItemViewModels(getMethodsResult.data)
                }

                is Resource.Error -> {
                    standardErrorHandler(getMethodsResult, ::loadData)
                }
            }

            // Cleared whether or not either request succeeded.
            _loading.value = false
        }
    }

    private suspend fun getOpenPayouts() {
        val openPayoutResult = paymentModel.getOpenPayouts()

        when (openPayoutResult) {
            is Resource.Success -> {
                _openPayouts.value = generateOpenPayoutItemViewModel(openPayoutResult.data)
                hasOpenPayouts.value = !_openPayouts.value.isNullOrEmpty()
            }

            is Resource.Error -> {
                // The retry reloads both open payouts and payout methods, not just this list.
                standardErrorHandler(openPayoutResult) { loadData() }
            }
        }
    }

    private fun generateItemViewModels(payingMethods: PayoutMethods): List<ItemViewModel> {
        val items = mutableListOf<ItemViewModel>()

        payingMethods.payments.forEach {
            items.add(
                    PaymentItemViewModel(configModel, it) {
                        // Tapping a method opens its paymentUrl through openWebViewActivity.
                        openWebViewActivity(it.paymentUrl)
                    }
            )
        }

        return items
    }
    private fun generateOpenPayoutItemViewModel(openPayouts: OpenPayout): List<ItemViewModel> {
        val items = mutableListOf<ItemViewModel>()

        openPayouts.payouts.forEach {
            items.add(
                OpenPayoutsItemViewModel(configModel, it) { id ->
                    cancelPayout(id)
                }
            )
        }

        return items
    }

    /**
     * Called from an open-payout item's callback with that payout's id; it shares the _loading
     * flag with loadData.
     */
    private fun cancelPayout(id: Int) {
        _loading.value = true

        viewModelScope.launch {
            val response = paymentModel.cancelPayout(PayoutCancelInfo(id))

            when (response) {
                is Resource.Success -> {
                    if (response.data.success) {

                        // Refresh the list before confirming the cancellation
                        getOpenPayouts()

                        performFrameWorkInteraction {
                            showSnackbar(
                                    SnackbarConfiguration().apply {
                                        backgroundColor = resourceModel.getColor(R.color.buttonGreen)
                                        textColor = resourceModel.getColor(R.color.white)
                                        message = RuntimeString.create(R.string.payment_payout_alert_canceled_successfully)
                                    }
                            )
                        }
                    } else if (response.data.message.trim().isNotEmpty()) {
                        // A reply with success false and a blank message shows nothing.
                        performFrameWorkInteraction { showErrorSnackbar(response.data.message) }

                    }
                }

                is Resource.Error -> {
                    // A failed cancel request is only logged; no snackbar or retry is offered.
                    Timber.e(response.errorMessage)
                }
            }

            _loading.value = false
        }
    }
}
