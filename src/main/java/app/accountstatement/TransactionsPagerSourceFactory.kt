package app.accountstatement

import app.resourcesource.QueryMappedResourceSource
import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransactionsPage

class TransactionsPagerSourceFactory(
    private val pager: TransactionsPagerFactory,
    private val query: PartialTransactionsPageQuery
) : () -> ResourceSource<AccountStatementTransactionsPage, Int> {

    /**
     * Each call builds a new source over the shared page loader, asking it for the given page of
     * this query.
     */
    override fun invoke(): ResourceSource<AccountStatementTransactionsPage, Int> =
        QueryMappedResourceSource(pager.baseTransactionsPageSource, CreateSourceTransform(query))
}
