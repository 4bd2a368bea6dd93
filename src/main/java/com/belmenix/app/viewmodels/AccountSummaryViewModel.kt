/*
 * Loads the user's transactions and turns them into a flat list for a list screen: for each date,
 * a header followed by that day's transactions, with the newest date first and a footer always
 * added last. Results go out through LiveData. An empty result fills the error title and
 * description from string resources and shows the error screen. A failed load goes to the shared
 * error handler with a retry that calls loadData again. Loading starts when the view model is
 * created and again on each call.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belmenix.app.R
import com.belmenix.app.entities.domain.Transaction
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.ResourceModel
import com.belmenix.app.models.interfaces.TransactionModel
import com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.TransactionHeaderItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.TransactionInfoFooterItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.TransactionItemViewModel

import kotlinx.coroutines.launch

class AccountSummaryViewModel(private val resourceModel: ResourceModel, private val transactionModel: TransactionModel, private val configModel: ConfigModel) : BaseViewModel() {

    val transactionEntries = MutableLiveData<List<ItemViewModel>>()

    val errorScreenVisible = MutableLiveData<Boolean>(false)
    val errorTitle = MutableLiveData<String>("")
    val errorDesc = MutableLiveData<String>("")

    init {
        loadData()
    }

    fun loadData() {

        // The flag is set before the coroutine starts, so observers see loading right away. It is
        // cleared after either branch finishes.
        _loading.value = true

        viewModelScope.launch {

            when (val response = transactionModel.getTransactions()) {
                is Resource.Success -> {

                    val viewModels = generateItemViewModels(response.data)

                    transactionEntries.value = viewModels

                    // Only the footer entry present means there are no transactions
                    if (viewModels.size == 1) {
                        errorTitle.value = resourceModel.getString(R.string.transactions_empty_data_set_label_title)
                        errorDesc.value = resourceModel.getString(R.string.transactions_empty_data_set_label_desc)
                        errorScreenVisible.value = true
                    } else {
                        errorScreenVisible.value = false
                    }
                }
                is Resource.Error -> {
                    // The retry reruns the whole load, which sets the loading flag again and
                    // rebuilds the list.
                    standardErrorHandler(response) {
                        loadData()
                    }
                }
            }

            _loading.value = false
        }
    }

    private fun generateItemViewModels(transactions: List<Transaction>): List<ItemViewModel> {

        val viewModels = mutableListOf<ItemViewModel>()

        // Sorting uses the local date only, and groupBy keeps the order in which keys first
        // appear, so groups come out newest day first. Within a day, the stable sort keeps the
        // order from getTransactions. For example, two transactions on one day and one on the day
        // before give: header, item, item, header, item, footer.
        transactions.sortedByDescending { it.pointInTime.toLocalDate() }.groupBy { it.pointInTime.toString("dd.MM.yyyy") }.forEach { (date, transactions) ->

            viewModels.add(TransactionHeaderItemViewModel(date))

            transactions.forEach { item ->
                viewModels.add(TransactionItemViewModel(item, configModel, resourceModel))
            }
        }

        // The footer is added even when there are no transactions, which is why a list of size 1
        // means empty.
        viewModels.add(TransactionInfoFooterItemViewModel(transactionModel))

        return viewModels
    }
}
