/*
 * Turns a child callback's value into a screen event. Type 0 tags a ScrollPosition with
 * "SCROLL_KEY_HERO_BANNER", and any other type wraps a Double as DefaultStakeChanged. It always
 * returns Unit, and SlidingHeroBannerItem builds it with type 0.
 */
package app.callbacks3

import com.belmenix.app.ui.compose.common.ScrollPosition
import app.events.PersonalSettingsEvent
import app.events.UpdateScrollPositionEvent

class ScrollPositionMapper(val type: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (type) {
            0 -> {
                callback.invoke(
                    UpdateScrollPositionEvent(
                        "SCROLL_KEY_HERO_BANNER",
                        event as ScrollPosition
                    )
                )
            }
            else -> {
                // A stake of 2.5 becomes DefaultStakeChanged(2.5). A non-Double event throws at
                // the cast, and callback is not called.
                callback.invoke(PersonalSettingsEvent.DefaultStakeChanged(event as Double))
            }
        }
        return Unit
    }
}
