/*
 * Wraps every upstream resource state, whatever its kind, in a PartialCompositeData that pairs it
 * with the available type filters and active filter read from the given FilterData.
 */
package app.accountstatement

import app.utils.flowresource.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MappedResourceFlow(
    private val upstream: Flow<ResourceState<*>>,
    private val state: FilterData,
) : Flow<PartialCompositeData> {
    override suspend fun collect(collector: FlowCollector<PartialCompositeData>) {
        upstream.collect { value ->
            collector.emit(
                PartialCompositeData(state.availableTypeFilters, state.activeFilter, value)
            )
        }
    }
}
