/*
 * Keeps the list of pop-over tickets shown to the user in a StateFlow. loadPopOverTicket fetches
 * tickets in the app scope and maps them to PopoverTicket. It replaces the list on success and
 * only logs on error. removeTicket drops closed tickets locally. resetForm triggers a load when a
 * session change turns on pop-over messages.
 */
package app.models

import app.api.ServiceInteractor
import app.contract.SessionModel
import app.session.SessionState
import app.webcookie.AppLogger
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.CloseTicket
import com.belmenix.app.entities.domain.PopoverTicket
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PopOverTicketModel(
    internal val sessionModel: SessionModel,
    internal val serviceInteractor: ServiceInteractor,
    internal val appScope: CoroutineScope
) {
    /**
     * Holds the most recently launched load; each call to loadPopOverTicket reassigns it.
     */
    var job : Job? = null

    private val _tickets = MutableStateFlow<List<PopoverTicket>>(listOf())
    val ticketsFlow: StateFlow<List<PopoverTicket>> = _tickets

    fun loadPopOverTicket() {
        job = appScope.launch {
            // The interactor supplies the language code that is passed to the request.
            val ticketData = serviceInteractor.apiCall { languageCode ->
                getPopoverTickets(languageCode.value)
            }

            if (ticketData is Resource.Success) {
                val tickets = ticketData.data.map { ticket ->
                    PopoverTicket(
                        subject = ticket.subject,
                        needAccept = ticket.needAccept ?: false,
                        htmlBody = ticket.htmlBody,
                        source = ticket.source,
                        id = ticket.id
                    )
                }
                // Replaces the whole list; tickets from an earlier load are not merged.
                _tickets.update { tickets }
            }
            if (ticketData is Resource.Error) {
                AppLogger.error("Failed to fetch popover tickets, $ticketData")
            }
        }
    }

    /**
     * Filters a copy rather than the current list, so the StateFlow emits a new value. Every
     * ticket with the closed ID is removed, and it is a no-op when none match.
     */
    fun removeTicket(closeTicket: CloseTicket) {
        _tickets.update { tickets ->
            tickets.toMutableList().apply {
                removeAll { it.id == closeTicket.ticketId }
            }
        }
    }

    /** A login whose session has pop-over messages, where the session before had none, loads the tickets. */
    internal fun resetForm(sessionState: SessionState<Session>) {
        val current = sessionState.current
        if (current is Session.Authenticated && !sessionState.previous.hasPopoverMessages && current.hasPopoverMessages) {
            loadPopOverTicket()
        }
    }
}
