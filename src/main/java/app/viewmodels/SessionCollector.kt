package app.viewmodels

import com.belmenix.app.entities.domain.Session
import app.events.TransactionScreenEvent
import app.session.SessionState as PreviousAndCurrent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Clears the state on logout and loads the recent transactions once a session follows no session or an
 * unauthenticated one.
 */
internal class SessionCollector(private val viewModel: RecentTransactionsViewModel) : FlowCollector<PreviousAndCurrent<Session>> {

    override suspend fun emit(value: PreviousAndCurrent<Session>) {
        // Logging out clears any pending dialog.
        if (value.current is Session.Unauthenticated)
            viewModel.state.update { null }
        else {
            val previous = value.previous
            // Transactions load only when moving into a session from none or from an
            // unauthenticated one. Later session updates while logged in do not reload them.
            if (previous == null || previous is Session.Unauthenticated)
                viewModel.accept(TransactionScreenEvent.LoadTransactions)
        }
    }
}
