/*
 * Defines an extension lambda on PopOverTicketModel that builds a CloseTicketDto from the ticket
 * and sends it with the current language as culture. Success and error are only written to the
 * log, so callers always get Unit.
 */
package app.models

import com.belmenix.app.entities.domain.CloseTicket
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.CloseTicketDto
import app.webcookie.AppLogger

/**
 * Calls the acknowledgePopoverTickets endpoint and logs whether it succeeded.
 */
internal val confirmPopOverTicketShown: suspend PopOverTicketModel.(ticket: CloseTicket) -> Unit = { ticket ->
    val result = serviceInteractor.apiCall { language ->
        acknowledgePopoverTickets(
            culture = language.value,
            closeTicket = CloseTicketDto(ticket.ticketId, ticket.source)
        )
    }
    when (result) {
        is Resource.Success -> {
            AppLogger.d("Successfully confirmed popover ticket shown.")
        }
        is Resource.Error -> {
            AppLogger.e("Failed to confirm popover ticket shown, $result")
        }
    }
}
