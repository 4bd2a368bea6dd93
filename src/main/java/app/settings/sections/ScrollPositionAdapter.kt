/*
 * Turns each ScrollPosition it receives into an UpdateScrollPositionEvent paired with the fixed
 * label, and passes that event to onPosition. An argument of any other type makes the cast throw
 * ClassCastException.
 */
package app.settings.sections

import com.belmenix.app.ui.compose.common.ScrollPosition
import app.events.UpdateScrollPositionEvent as ScrollChanged
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ScrollPositionAdapter(
    private val label: String,
    private val onPosition: Function1<Any, Unit>,
) : Function1<Any, Unit> {

    override fun invoke(p1: Any): Unit {
        val scrollPosition = p1 as ScrollPosition
        val event = ScrollChanged(label, scrollPosition)
        onPosition.invoke(event)
        return Unit
    }
}
