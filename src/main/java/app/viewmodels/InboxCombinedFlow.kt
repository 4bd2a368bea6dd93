/*
 * Merges six source flows into one stream of inbox screen states, emitting a new state whenever
 * any source emits once all have emitted at least once.
 */
package app.viewmodels

import app.error.ui.UiError as NoticeVisuals
import com.belmenix.app.entities.domain.TicketModelData
import app.scrollstate.NavigationEvent
import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class InboxCombinedFlow(
    private vararg val flows: Flow<Any?>
) : Flow<InboxViewModel.InboxScreenState> {
    override suspend fun collect(collector: FlowCollector<InboxViewModel.InboxScreenState>) {
        // Values are read by position, so the flows must arrive in this order: loading, error,
        // session, open tickets, closed tickets, side effect. A wrong type throws at its cast, and
        // fewer than six flows throw at the index.
        combine(flows.asIterable()) { values ->
            InboxViewModel.InboxScreenState(
                isLoading = values[0] as Boolean,
                uiError = values[1] as NoticeVisuals?,
                session = values[2] as Session,
                openTickets = values[3] as List<TicketModelData>,
                closedTickets = values[4] as List<TicketModelData>,
                sideEffect = values[5] as NavigationEvent?
            )
        }.collect(collector)
    }
}
