/*
 * Flat-maps each resource state into a flow. On success it picks a filter id and runs
 * ResourceFlatMapLatest for that id on each value of a TransformFlow built over the manager's
 * refresh flow. Every result is paired with the current filters and wrapped in a Success. Failure
 * and loading states pass through unchanged.
 */
package app.accountstatement

import app.sources.AccountStatementTypeSource
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

public class TypeFilterFlatMap(
    private val manager: AccountStatementStateManager,
    private val filterSource: AccountStatementTypeSource,
) :
    suspend (FlowCollector<ResourceState<*>>, ResourceState<*>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResourceState<*>>,
        state: ResourceState<*>,
    ) {
        val flow: Flow<ResourceState<*>> = when (state) {
            is ResourceState.Success<*> -> {
                // Success data must be a FilterData, or this cast throws.
                val data = state.data as FilterData
                val typeFilter = data.activeFilter.typeFilter
                // An empty type filter falls back to the id of the first available filter, so at
                // least one filter must be available.
                val filterId = when (typeFilter) {
                    is AccountStatementTypeFilter.Present -> typeFilter.filterId
                    is AccountStatementTypeFilter.Empty -> data.availableTypeFilters.first().id
                }
                val transformed = TransformFlow(ResourceFlowEmitter(2), manager.refreshFlow)
                // transformLatest cancels the block still running for an earlier value when a
                // newer one arrives.
                val latest =
                    transformed.transformLatest(ResourceFlatMapLatest(filterId, filterSource))
                MappedResourceFlow(latest, data)
                    .map { value -> ResourceState.Success(value) }
            }

            is ResourceState.Failure, is ResourceState.Loading -> flowOf(state)
        }
        collector.emitAll(flow)
    }
}
