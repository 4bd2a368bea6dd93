package app.viewmodels

import app.error.ui.NoticeVisuals
import app.scrollstate.NavigationEvent
import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

private class InboxCombinedFlow(
    private val flows: Array<Flow<Any?>>
) : Flow<InboxViewModel.InboxScreenState> {
    override suspend fun collect(collector: FlowCollector<InboxViewModel.InboxScreenState>) {
        // The casts rely on the flows array holding at least six flows in exactly this order and
        // type. Any mismatch throws ClassCastException during collection.
        combine(flows.asIterable()) { values ->
            InboxViewModel.InboxScreenState(
                isLoading = values[0] as Boolean,
                error = values[1] as NoticeVisuals?,
                session = values[2] as Session,
                ticketsOpen = values[3] as List<InboxViewModel.InboxTicket>,
                ticketsClosed = values[4] as List<InboxViewModel.InboxTicket>,
                sideEffect = values[5] as NavigationEvent?
            )
        }.collect(collector)
    }
}
