/*
 * Maps each dk.l0_2 through wk.u_2.d_2 and passes the result to onEvent.
 */
package app.live.screens

class EventClickAdapter(@JvmField val onEvent: Function1<wk.f_2, Unit>) : Function1<dk.l0_2, Unit> {

    override fun invoke(it: dk.l0_2) {
        val event = wk.u_2.d_2(it)
        onEvent.invoke(event)
    }
}
