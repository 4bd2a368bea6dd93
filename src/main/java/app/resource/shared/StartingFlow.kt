package app.resource.shared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Turns the request stream into sharing commands for SharedFlowFactory.
 */
class StartingFlow<T, Q>(private val flow: Flow<SharedResourceSourceImpl.LoadRequest<T, Q>>): Flow<SharingCommand> {
    override suspend fun collect(collector: FlowCollector<SharingCommand>) {
        flow.collect(StartFilteringCollector(collector))
    }

    // Emits START for every request that waits for its result.
    class StartFilteringCollector<T, Q>(private val downstream: FlowCollector<SharingCommand>): FlowCollector<SharedResourceSourceImpl.LoadRequest<T, Q>> {
        override suspend fun emit(value: SharedResourceSourceImpl.LoadRequest<T, Q>) {
            // Requests without a waiting fetch, such as the initial one, emit nothing.
            if (value.continuations.isNotEmpty()) downstream.emit(SharingCommand.START)
        }
    }
}
