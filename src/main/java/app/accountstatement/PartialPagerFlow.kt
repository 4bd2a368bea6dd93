/*
 * Turns each Boolean signal into a CompositeData that carries a transactions pager for one query.
 * The pager factory and its cache are read from the state manager on every signal. The request
 * supplies the filters and the dates resource, and the session supplies the currency.
 */
package app.accountstatement

import app.contract.SessionModel
import format.resolveCurrency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PartialPagerFlow(
    private val source: Flow<Boolean>,
    private val manager: AccountStatementStateManager,
    private val query: PartialTransactionsPageQuery,
    private val request: PartialCompositeData,
    private val provider: SessionModel,
) : Flow<CompositeData> {
    override suspend fun collect(collector: FlowCollector<CompositeData>) {
        source.collect { booleanValue ->
            val factory = manager.transactionsPager
            // true replaces the cached pager with a new one, false reuses the cached pager
            val pager = if (booleanValue) {
                // A forced pager overwrites any cached entry for this query, so later false
                // signals reuse this new pager.
                val created = factory.createTransactionsPager(query)
                factory.pagingCache[query] = created
                created
            } else {
                factory.pagingCache.computeIfAbsent(query) { factory.createTransactionsPager(it) }
            }
            collector.emit(
                CompositeData(
                    request.availableTypeFilters,
                    request.activeFilter,
                    request.datesWithTransactionsResource,
                    pager,
                    resolveCurrency(provider.session),
                ),
            )
        }
    }
}
