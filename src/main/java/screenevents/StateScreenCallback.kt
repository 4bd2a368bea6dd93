package screenevents

import app.events.ViewEvent

/** The state screen's error button: the error's event goes to the screen's handler. */
internal class StateScreenCallback(
    private val kind: Int,
    private val handler: (ViewEvent) -> Unit,
) : (ViewEvent) -> Unit {
    override fun invoke(event: ViewEvent) = handler(event)
}
