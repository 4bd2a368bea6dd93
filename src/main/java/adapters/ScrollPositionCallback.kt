package adapters

import app.events.UpdateScrollPositionEvent
import com.belmenix.app.ui.compose.common.ScrollPosition

/** Hands the home list's scroll position to the screen's event handler under the key the home view model reads. */
class ScrollPositionCallback(private val kind: Int, private val onEvent: ((Any?) -> Any?)?) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? = onEvent?.invoke(UpdateScrollPositionEvent("SCROLL_KEY_HOME", position as ScrollPosition))
}
