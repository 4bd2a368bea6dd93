/*
 * Ticket actions: load the tickets, open one ticket's details, or open the contact centre.
 */
package app.events

import com.belmenix.app.entities.domain.TicketModelData

sealed class TicketAction : ViewEvent() {

    data object LoadTickets : TicketAction()

    data class OpenTicketDetails(val ticket: TicketModelData) : TicketAction()

    data object OpenContactCenter : TicketAction()
}
