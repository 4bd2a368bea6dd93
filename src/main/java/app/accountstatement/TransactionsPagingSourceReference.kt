/*
 * Adapts a pager factory into a function from query to pager that always builds a fresh pager,
 * bypassing the factory's cache.
 */
package app.accountstatement

import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import androidx.paging.Pager as v0_2

class TransactionsPagingSourceReference(private val receiver: TransactionsPagerFactory) : (PartialTransactionsPageQuery) -> v0_2<*, out AccountStatementTransaction>
{

    override fun invoke(p1: PartialTransactionsPageQuery)
        = receiver.createTransactionsPager(p1)
}
