package app.viewmodels

import com.belmenix.app.entities.domain.MailboxResponse
import com.belmenix.app.entities.domain.base.Resource
import app.error.ui.emitUiError
import app.events.TicketAction
import kotlinx.coroutines.flow.update

internal suspend fun InboxViewModel.loadTicketsCoroutine() {
    // Both branches clear isLoading last. A success payload that is not a MailboxResponse throws
    // at the cast and leaves isLoading untouched.
    when (val result = inboxModel.load()) {
        is Resource.Success<*> -> {
            val mailbox = result.data as MailboxResponse
            openTickets.update { mailbox.openTickets }
            closedTickets.update { mailbox.closedTickets }
            isLoading.update { false }
        }
        is Resource.Error<*> -> {
            at.a_2.a.b("ERROR: $result")
            emitUiError(apiErrorMapper, result, TicketAction.LoadTickets, uiError)
            isLoading.update { false }
        }
    }
}
