/*
 * Defines an extension lambda on PopOverTicketModel. It turns a CloseTicket into a CloseTicketDto
 * and sends it with the interactor's current language as the culture. The outcome is only logged,
 * so callers always get Unit and never see a failure.
 */
package app.models

import com.belmenix.app.entities.domain.CloseTicket
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.CloseTicketDto
import app.webcookie.AppLogger

/**
 * Calls the acceptPopoverTicket endpoint and logs whether it succeeded.
 */
internal val acceptPopOverTicket: suspend PopOverTicketModel.(ticket: CloseTicket) -> Unit = { ticket ->
    val result = serviceInteractor.apiCall { language ->
        acceptPopoverTicket(
            culture = language.value,
            closeTicket = CloseTicketDto(ticket.ticketId, ticket.source)
        )
    }
    when (result) {
        is Resource.Success -> {
            AppLogger.d("Successfully accepted popover ticket: $ticket")
        }
        is Resource.Error -> {
            // An error is not rethrown or returned. It only reaches the error log together with
            // the ticket.
            AppLogger.e("Failed to accept popover ticket: $ticket, error: $result")
        }
    }
}
