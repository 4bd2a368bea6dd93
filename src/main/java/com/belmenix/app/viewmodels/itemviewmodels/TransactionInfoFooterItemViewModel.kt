/*
 * Footer row under the transaction list with an info text and a request button. Pressing the
 * button asks the transaction model for extended transactions inside a coroutine and reports the
 * outcome through a snackbar.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import androidx.lifecycle.MutableLiveData
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.entities.domain.base.SnackbarConfiguration
import com.belmenix.app.models.interfaces.TransactionModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TransactionInfoFooterItemViewModel constructor(private val transactionModel: TransactionModel) : ItemViewModel() {

    val infotext = MutableLiveData(R.string.transactions_info_label_text)

    init {
        layoutId = R.layout.item_transaction_info_footer
    }

    fun onClickRequestButton() {
        // Runs on GlobalScope, so the request is not tied to this item's lifetime.
        GlobalScope.launch {
            transactionModel.requestExtendedTransactions().let {
                // If the inherited performer is null, the result is dropped with no feedback; any
                // result other than Resource.Success shows the generic error snackbar.
                r -> frameworkPerformer?.performFrameWorkInteraction {
                    if (r is Resource.Success) {
                        it.showSnackbar(SnackbarConfiguration().apply {
                            backgroundColorResId = R.color.green
                            textColorResId = R.color.white
                            message = RuntimeString.create(R.string.transactions_label_request_success)
                        })
                    } else {
                        it.showErrorSnackbar(R.string.general_error_label_desc)
                    }
                }
            }
        }
    }
}
