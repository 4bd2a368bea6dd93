/*
 * Wraps each scroll position in a save event for handler, keyed "SCROLL_KEY_LIVE_BET" for kind 0
 * and "KEY_SPORT_ROW" for every other kind.
 */
package app.live.screens

import app.events.UpdateScrollPositionEvent as SaveScrollPosition
import com.belmenix.app.ui.compose.common.ScrollPosition

class ScrollKeyListener(
    private val kind: Int,
    private val handler: (SaveScrollPosition) -> kotlin.Unit,
) : Function1<ScrollPosition, kotlin.Unit> {
    override fun invoke(position: ScrollPosition) {
        // Any nonzero kind, including a negative one, takes the else key.
        return when(kind) {
            0-> handler(
                SaveScrollPosition("SCROLL_KEY_LIVE_BET", position)
            )
            else -> handler(
                SaveScrollPosition("KEY_SPORT_ROW", position)
            )
        }
    }
}
