/*
 * Fills the inbox's lazy list in a fixed order: DividerItem, the open section, the closed section,
 * then TrailingSpacer. Each non-empty section adds its header, then passes scope.b the ticket
 * count, null, a key object and the row content. The first and last items get the raw insets,
 * while headers and rows share one e0.h2_2 built from e0.l4_2.f and those insets.
 */
package app.ui.inbox

import app.events.ViewEvent
import app.viewmodels.InboxViewModel
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope

class TicketListBuilder(
    private val sections: InboxViewModel.InboxScreenState,
    private val state: WindowInsets,
    private val onTicketClick: (ViewEvent) -> Unit
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val padding = state
        g0.LazyListScopeLetters.d(scope, null, n1.h_2(true, 1721512711, DividerItem(padding)), 3)
        val insets = e0.h2_2(e0.l4_2.f, padding)
        val sections = this.sections
        val open = sections.openTickets
        val closed = sections.closedTickets
        val empty = open.isEmpty()
        val onTicketClick = this.onTicketClick
        // A section with no tickets adds neither its header nor its rows; with both lists empty,
        // only DividerItem and TrailingSpacer are added.
        if (!empty) {
            g0.LazyListScopeLetters.d(scope, null, n1.h_2(true, -422213406, OpenSectionHeader(insets)), 3)
            val openTickets = sections.openTickets
            val size = openTickets.size
            val openKey = OpenTicketKeys(openTickets)
            val openItem = OpenTicketItems(openTickets, insets, onTicketClick)
            scope.b(size, null, openKey, n1.h_2(true, 802480018, openItem))
        }
        if (closed.isNotEmpty()) {
            g0.LazyListScopeLetters.d(scope, null, n1.h_2(true, -1624173607, ClosedSectionHeader(insets)), 3)
            val closedSize = closed.size
            val closedKey = ClosedTicketKeys(closed)
            val closedItem = ClosedTicketItems(closed, insets, onTicketClick)
            scope.b(closedSize, null, closedKey, n1.h_2(true, 802480018, closedItem))
        }
        g0.LazyListScopeLetters.d(scope, null, n1.h_2(true, 1207290046, TrailingSpacer(padding)), 3)
        return Unit
    }
}
