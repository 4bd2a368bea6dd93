/*
 * Transaction list header row whose title is also exposed as a LiveData starting with that text.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import androidx.lifecycle.MutableLiveData
import com.belmenix.app.R

class TransactionHeaderItemViewModel constructor(
        val title: String
) : ItemViewModel() {
    val text = MutableLiveData(title)

    init {
        layoutId = R.layout.item_transaction_header
    }
}
