package app.accountstatement

import app.error.ui.UiErrorMapper
import app.sources.AccountStatementTransactionsPageLoader
import app.suppliers.ChannelFlowSupplier
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import i6.v0_2
import java.util.concurrent.ConcurrentHashMap

class TransactionsPagerFactory(val baseTransactionsPageSource: AccountStatementTransactionsPageLoader, val apiErrorMapper: UiErrorMapper)
{

    val pagingCache = ConcurrentHashMap<Unit, Unit>()

    /**
     * Returns a new pager per call, with a page source built around this factory and the given
     * query.
     */
    fun createTransactionsPager(query: PartialTransactionsPageQuery): v0_2<*, out AccountStatementTransaction>
    {
        val transactionsPageSource = TransactionsPagerSourceFactory(this, query)

        val pagingSourceSupplier = ChannelFlowSupplier(
            1,
            transactionsPageSource,
            apiErrorMapper,
        )

        // Every pager reuses the single shared pagingConfig.
        val pager = v0_2(AccountStatementTransactionsPagingSource.pagingConfig, pagingSourceSupplier)

        return pager
    }
}
