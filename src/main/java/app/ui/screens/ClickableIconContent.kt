/*
 * Renders g8.i_2.a for a three-argument composable slot. It passes the value stateFlow holds at
 * the time of the call, cast to c8.d_2?, and a () -> Float lambda built around item. Only p2 and
 * p3 are read.
 */
package app.ui.screens

import androidx.compose.runtime.a_2
import app.braze.thunks.HubConnectionThunk
import pp.ComposableFunction3
import app.compose.letters.*

class ClickableIconContent(
    val item: g8.c_2,
    val stateFlow: g8.p_2,
) : ComposableFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as a_2
        val i = p3 as Int
        // With p3 = 16 the second argument is false, because 16 and 17 is 16. With 0 or 17 it is
        // true. When B returns false, only w() runs and nothing is drawn.
        if (composer.B(i and 1, (i and 17) != 16)) {
            val data = stateFlow.value as c8.d_2?
            val clickedItem = item
            val anyChanged = composer.J(clickedItem)
            var progress = composer.g()
            // HubConnectionThunk(1, item) is rebuilt and handed to D when J reports item changed
            // or g() yields the a_2.a_3.a object. Otherwise the object g() returned is passed on
            // unchanged.
            if (anyChanged || progress === a_2.a_3.a) {
                progress = HubConnectionThunk(1, clickedItem)
                composer.D(progress)
            }
            @Suppress("UNCHECKED_CAST")
            g8.i_2.a(
                data,
                progress as () -> Float,
                null,
                false,
                false,
                false,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                false,
                null,
                null,
                false,
                composer,
                0,
                0,
                131068
            )
        } else {
            composer.w()
        }
        return Unit
    }
}
