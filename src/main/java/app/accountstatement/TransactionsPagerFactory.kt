/*
 * Builds and caches transaction pagers per query of date range and resolved type filter. The
 * invoke operator first fills in an empty type filter. It then reuses the cached pager for that
 * query or, on a forced refresh, builds a new one and replaces the entry. createTransactionsPager
 * itself never reads or writes the cache.
 */
package app.accountstatement

import app.error.ui.UiErrorMapper
import app.sources.AccountStatementTransactionsPageLoader
import androidx.paging.Pager as v0_2
import com.belmenix.app.entities.domain.accountstatement.AccountStatementFilter
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilter
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeFilters
import java.util.concurrent.ConcurrentHashMap

class TransactionsPagerFactory(val baseTransactionsPageSource: AccountStatementTransactionsPageLoader, val apiErrorMapper: UiErrorMapper)
{

    val pagingCache = ConcurrentHashMap<PartialTransactionsPageQuery, v0_2<*, out AccountStatementTransaction>>()

    fun createTransactionsPager(query: PartialTransactionsPageQuery): v0_2<*, out AccountStatementTransaction>
    {
        val transactionsPageSource = TransactionsPagerSourceFactory(this, query)

        // The pager calls this for each new paging source, e.g. after invalidation, so every
        // source gets a fresh result of transactionsPageSource.
        val pagingSourceSupplier = {
            AccountStatementTransactionsPagingSource(transactionsPageSource(), apiErrorMapper)
        }

        val pager = v0_2(AccountStatementTransactionsPagingSource.pagingConfig, pagingSourceFactory = pagingSourceSupplier)

        return pager
    }

    /**
     * The pager of a filter: an empty type filter stands for the first available type with its
     * first sub-filter. Equal date range and type share one pager; a forced refresh replaces it.
     */
    operator fun invoke(
        activeFilter: AccountStatementFilter,
        availableTypeFilters: AvailableAccountStatementTypeFilters,
        forceRefresh: Boolean,
    ): v0_2<*, out AccountStatementTransaction> {
        val typeFilter = when (val filter = activeFilter.typeFilter) {
            is AccountStatementTypeFilter.Present -> filter
            // An empty list of available type filters makes first() throw NoSuchElementException.
            AccountStatementTypeFilter.Empty -> availableTypeFilters.list.first().let {
                AccountStatementTypeFilter.Present(it.id, it.subFilters.firstOrNull()?.id)
            }
        }
        val query = PartialTransactionsPageQuery(activeFilter.dateRangeFilter.dateRange, typeFilter)
        return if (forceRefresh) {
            createTransactionsPager(query).also { pagingCache[query] = it }
        } else {
            // computeIfAbsent builds a pager only when the query is missing, and does so
            // atomically per key.
            pagingCache.computeIfAbsent(query) { createTransactionsPager(it) }
        }
    }
}
