/*
 * Draws the inbox body inside a container: either the empty-state view or the ticket list, then a
 * button whose click goes through onSelect. invoke casts its three arguments to the scope,
 * composer and Int bit set, and does all of this only when composer.B(currentBit, endBit) returns
 * true; otherwise it calls composer.w(). ticketData picks which body is shown, and state reaches
 * both bodies and the button's modifier.
 */
package app.ui.inbox

import app.events.ViewEvent
import app.theme.OnPrimaryColor
import app.theme.PrimaryColor
import app.ui.actions.EventDispatcher
import app.ui.theme.DimensionsProvider
import app.viewmodels.InboxViewModel
import app.compose.letters.*

class BaseScreenContent(
    private val ticketData: InboxViewModel.InboxScreenState,
    private val state: e0.e4_2,
    private val onSelect: (ViewEvent) -> Unit
) : pp.n_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as e0.p_2
        val composer = p2 as androidx.compose.runtime.a_2
        var bitmask = p3 as Int
        if (bitmask and 6 == 0) {
            bitmask = bitmask or if (composer.J(scope)) 4 else 2
        }
        val currentBit = bitmask and 1
        // 19 tests bits 1, 2 and 16. For example, p3 = 16 with J false gives 18 and endBit false,
        // while J true gives 20 and endBit true.
        val endBit = (bitmask and 19) != 18
        if (composer.B(currentBit, endBit)) {
            val fill = e0.o3_2.c
            val measurePolicy = e0.x_2.a(e0.d_2.c, t1.d_2.a_2.m, composer, 0)
            val hashCode = composer.x().hashCode()
            val localMap = composer.z()
            val materialized = t1.i_2.c(composer, fill)
            val factory = t2.g_2.a_2.b_4
            // A null composer.u() ends the call with NullPointerException after f1.j_2.b() runs.
            if (composer.u() == null) {
                f1.j_2.b()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.v(factory)
            } else {
                composer.A()
            }
            // These five writes follow s() and v or A in a fixed order, the same order that
            // ContentSlot.render uses.
            f1.u4_2.c(composer, measurePolicy, t2.g_2.a_2.f_4)
            f1.u4_2.c(composer, localMap, t2.g_2.a_2.e_4)
            f1.u4_2.a(composer, hashCode, t2.g_2.a_2.g)
            f1.u4_2.b(composer, t2.g_2.a_2.h)
            f1.u4_2.c(composer, materialized, t2.g_2.a_2.d_4)
            // Both lists must be empty and loading must be finished; while isLoading is true the
            // list content is shown even with no tickets.
            val emptyState = ticketData.openTickets.isEmpty() &&
                    ticketData.closedTickets.isEmpty() &&
                    !ticketData.isLoading
            if (emptyState) {
                composer.K(-1571211154)
                showEmptyState(state, fill, composer, 48)
                composer.C()
            } else {
                composer.K(-1571008383)
                InboxScreenContent(ticketData, state, fill, onSelect, composer, 384)
                composer.C()
            }
            composer.I()
            val centerAlignment = t1.d_2.a_2.i
            val buttonModifier = e0.t2_2.f(
                e0.i4_2.d(scope.a(t1.j_2.a_2.b, centerAlignment), state),
                DimensionsProvider.default.screenPadding
            )
            val containerColor = PrimaryColor.value
            val contentColor = OnPrimaryColor.value
            val shape = l0.g_2.a
            // A new EventDispatcher is stored with D only when J(onSelect) is true or g() returns
            // the a_3.a marker; otherwise the stored one is reused.
            val changed = composer.J(onSelect)
            var onClick = composer.g()
            if (changed || onClick === androidx.compose.runtime.a_2.a_3.a) {
                onClick = EventDispatcher(1, onSelect)
                composer.D(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            b1.e8_2.a(onClick as () -> Unit, buttonModifier, shape, containerColor, contentColor, null, composer, 12610560)
        } else {
            composer.w()
        }
        return Unit
    }
}
