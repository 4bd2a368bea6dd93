package callbacks

import app.events.ViewEvent

/** The filter bar's error button (dates with transactions not loaded): the error's event goes to the screen's handler. */
internal class FilterBarCallback(
    private val kind: Int,
    private val handler: (ViewEvent) -> Unit,
) : (ViewEvent) -> Unit {
    override fun invoke(event: ViewEvent) = handler(event)
}
