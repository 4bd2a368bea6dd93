/*
 * Flat-maps each resource state into a flow. On success it builds a paged-transactions query from
 * the active filter and emits a CompositeData for each Boolean signal, wrapped in a Success.
 * Failure and loading states pass through unchanged as a single emission. The success branch
 * chains UnitToTrueFlow, TransformFlow and PartialPagerFlow.
 */
package app.accountstatement

import app.contract.SessionModel
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilter
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeSubFilterId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

public class SubFilterFlatMap(
    private val manager: AccountStatementStateManager,
    private val provider: SessionModel,
) : suspend (FlowCollector<ResourceState<*>>, ResourceState<*>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ResourceState<*>>,
        state: ResourceState<*>,
    ) {
        val flow: Flow<ResourceState<*>> = when (state) {
            is ResourceState.Success<*> -> {
                // Success data must be a PartialCompositeData, or this cast throws.
                val data = state.data as PartialCompositeData
                val dateRange = data.activeFilter.dateRangeFilter.dateRange
                val present = when (val typeFilter = data.activeFilter.typeFilter) {
                    is AccountStatementTypeFilter.Present -> typeFilter
                    is AccountStatementTypeFilter.Empty -> {
                        // With no type filter chosen, the first available filter and its first
                        // sub-filter (null if it has none) are used instead. This needs at least
                        // one available filter.
                        val filter = data.availableTypeFilters.first()
                        val subFilterId: AccountStatementTypeSubFilterId? =
                            filter.subFilters.firstOrNull()?.id
                        AccountStatementTypeFilter.Present(filter.id, subFilterId)
                    }
                }
                val query = PartialTransactionsPageQuery(dateRange, present)
                // Each force-refresh from the manager becomes true, so PartialPagerFlow rebuilds
                // the pager instead of reusing the cached one.
                val forceRefresh = UnitToTrueFlow(manager.forceRefreshFlow)
                val source = TransformFlow(ResourceFlowFinisher(2), forceRefresh)
                val mapped = PartialPagerFlow(source, manager, query, data, provider)
                mapped.map { value -> ResourceState.Success(value) }
            }

            is ResourceState.Failure, is ResourceState.Loading -> flowOf(state)
        }
        collector.emitAll(flow)
    }
}
