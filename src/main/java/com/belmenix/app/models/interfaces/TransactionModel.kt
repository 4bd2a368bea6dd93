package com.belmenix.app.models.interfaces

import com.belmenix.app.entities.domain.Transaction
import com.belmenix.app.entities.domain.base.Resource

/**
 * Provides access to transactions
 */
interface TransactionModel {

    /**
     * Get a list of transactions. This CAN access a slow API and can fail.
     * @return success with the list of transactions or fail.
     */
    suspend fun getTransactions(): Resource<List<Transaction>>

    /**
     * Trigger an API call to retrieve the next page of transactions.
     * @return success or fail.
     */
    suspend fun requestExtendedTransactions(): Resource<Unit>
}
