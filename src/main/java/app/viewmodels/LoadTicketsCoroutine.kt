package app.viewmodels

import app.events.TicketAction
import com.belmenix.app.entities.domain.MailboxResponse
import com.belmenix.app.entities.domain.base.Resource

/**
 * Loads the mailbox into the inbox's open and closed tickets, as InboxViewModel launches it. A
 * failure shows its notice, whose button loads the tickets again; loading ends either way.
 */
internal class LoadTicketsCoroutine(private val viewModel: InboxViewModel) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        when (val result = viewModel.inboxModel.load() as Resource<MailboxResponse>) {
            is Resource.Success -> {
                viewModel.uiError.value = null
                viewModel.openTickets.value = result.data.openTickets
                viewModel.closedTickets.value = result.data.closedTickets
            }
            is Resource.Error -> viewModel.uiError.value = viewModel.apiErrorMapper.toUiError(result, TicketAction.LoadTickets)
        }
        viewModel.isLoading.value = false
    }
}
