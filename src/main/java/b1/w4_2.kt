package b1

import app.events.WebEvent

/** The bet slip screen's resume callback: the page is told the screen resumed (OnScreenResume). */
internal class w4_2(
    private val kind: Int,
    private val onViewEvent: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() = onViewEvent(WebEvent.OnScreenResume)
}
