/*
 * Starts sharing on the first subscriber, as Lazily does, and also for each load request with
 * fetch callers waiting, so a fetch gets its load even with no collector.
 */
package app.resource.shared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge

class SharedFlowFactory<T, Q>(val source: SharedResourceSourceImpl<T, Q>): SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        merge(
            SharingStarted.Lazily.command(subscriptionCount),
            StartingFlow(source.stateFlow.filterNotNull())
        )
}
