/*
 * Click handler for closed-ticket rows; like TicketClickAction, each call sends
 * TicketAction.OpenTicketDetails for the held ticket to onTicketClick.
 */
package app.ui.inbox

import app.events.ViewEvent
import app.events.TicketAction
import com.belmenix.app.entities.domain.TicketModelData

class TicketDetailAction(
    private val onTicketClick: (ViewEvent) -> Unit,
    private val ticket: TicketModelData
) : () -> Unit {
    override fun invoke() {
        val result = TicketAction.OpenTicketDetails(ticket)
        onTicketClick(result)
    }
}
