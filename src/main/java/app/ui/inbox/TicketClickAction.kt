/*
 * Click handler for open-ticket rows: each call wraps the held ticket in
 * TicketAction.OpenTicketDetails and passes it to onTicketClick.
 */
package app.ui.inbox

import app.events.ViewEvent
import app.events.TicketAction
import com.belmenix.app.entities.domain.TicketModelData

class TicketClickAction(
    private val onTicketClick: (ViewEvent) -> Unit,
    private val ticket: TicketModelData
) : () -> Unit {
    override fun invoke() {
        val result = TicketAction.OpenTicketDetails(ticket)
        onTicketClick(result)
    }
}
