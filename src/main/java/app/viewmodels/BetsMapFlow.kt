/*
 * Adapts a flow of pager states into a flow of PagerConfig values: BetsMapFlow wraps the upstream,
 * and on collection it subscribes a BetsMapCollector that turns each state into a config holding
 * every loaded bet plus the pagination state.
 */
package app.viewmodels

import app.paging.PagerConfig
import com.belmenix.app.entities.domain.Bet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BetsMapFlow(
    private val upstream: Flow<BetsPagerImpl.State>
) : Flow<PagerConfig<Int, Bet>> {

    override suspend fun collect(
        collector: FlowCollector<PagerConfig<Int, Bet>>
    ) {
        // Nothing runs until collect is called, and each collection subscribes to the upstream
        // again.
        upstream.collect(BetsMapCollector(collector))
    }
}

internal class BetsMapCollector(
    private val downstream: FlowCollector<PagerConfig<Int, Bet>>
) : FlowCollector<BetsPagerImpl.State> {

    override suspend fun emit(value: BetsPagerImpl.State) {
        // Flatten the loaded pages into one list before handing it on
        downstream.emit(PagerConfig(value.availablePages.flatten().toImmutableList(), value.paginationState))
    }
}
