package app.resource.shared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kq.a0_2

/**
 * Command sources: Lazily's start on the first subscriber, and a START for each request with a
 * waiting fetch.
 */
class SharedFlowFactory<T, Q>(val source: SharedResourceSourceImpl<T, Q>): SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        FlowKt.o(
            SharingStarted.Lazily.command(subscriptionCount),
            a0_2(StartingFlow(source.stateFlow.filterNotNull()))
        )
}
