/*
 * Draws one closed-ticket row for the index the list passes in: TicketDetails for that ticket,
 * then a divider in ColorPalette.divider. A click sends TicketAction.OpenTicketDetails for the
 * ticket through onTicketClick, by way of a TicketDetailAction.
 */
package app.ui.inbox

import app.events.ViewEvent
import app.analytics.ColorPalette
import app.tickets.ui.TicketDetails
import com.belmenix.app.entities.domain.TicketModelData
import app.compose.letters.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope

class ClosedTicketItems(
    private val tickets: List<*>,
    private val state: e0.h2_2,
    private val onTicketClick: (ViewEvent) -> Unit
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val flags = (p4 as Number).toInt()
        var bitmask: Int
        if (flags and 6 == 0) {
            bitmask = (if (composer.J(itemScope)) 4 else 2) or flags
        } else {
            bitmask = flags
        }
        // Bits 16 and 32 are filled from composer.i(index) only when the caller left both clear,
        // in the same way bits 2 and 4 are filled for the item scope.
        if (flags and 0x30 == 0) {
            bitmask = bitmask or if (composer.i(index)) 32 else 16
        }
        val currentBit = bitmask and 1
        // 0x93 is 147. Flags 128 with both checks false gives 146, so endBit is false; without bit
        // 128, endBit is always true.
        val endBit = (bitmask and 0x93) != 146
        if (composer.B(currentBit, endBit)) {
            // An element that is not a TicketModelData makes this cast throw ClassCastException.
            val ticket = tickets.get(index) as TicketModelData
            composer.K(-315199860)
            val modifier = e0.o3_2.c(Modifier.a_2.b, 1.0f)
            val clickHandler = onTicketClick
            val first = composer.J(clickHandler)
            val second = composer.l(ticket)
            var lambda = composer.g()
            // The TicketDetailAction is rebuilt only when either check is true or g() returns the
            // a_3.a marker.
            if (first or second || lambda === Composer.a_3.a) {
                lambda = TicketDetailAction(clickHandler, ticket)
                composer.D(lambda)
            }
            @Suppress("UNCHECKED_CAST")
            TicketDetails(
                ticket,
                state,
                modifier,
                lambda as () -> Unit,
                composer,
                384
            )
            b1.j6_2.a(null, 1, ColorPalette.divider, composer, 432, 1)
            composer.C()
        } else {
            composer.w()
        }
        return Unit
    }
}
